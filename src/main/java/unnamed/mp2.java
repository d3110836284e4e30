package unnamed;

/**
 * Media source type that MediaSourceMarker narrows; it declares no members of its own.
 */
public interface mp2 {
}
