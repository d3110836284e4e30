/*
 * Two constants; lists built from values() show LAST_USE first.
 */
package unnamed;

/**
 * The order of the stored servers and users on the sign-in screens (the "sort by" setting): most
 * recently used first, or by name.
 */
public enum SortOrder2 {
    LAST_USE,
    ALPHABETICAL
}
