/*
 * Gives the key that a comparison of two values is made on.
 */
package unnamed;

/**
 * compareBy's selector: the comparable key of a value.
 */
public interface KeyExtractor {
    Object extract(Object value);
}
