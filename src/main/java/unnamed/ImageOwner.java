/*
 * A closed set of two values; code that branches on it must cover both ITEM and USER.
 */
package unnamed;

/**
 * Whose image an ImageInfo is: an item's or a user's, which the server keeps under different paths
 * (AuthHandler names it ImageSource, a name the image loader uses for its data sources).
 */
public enum ImageOwner {
    ITEM,
    USER
}
