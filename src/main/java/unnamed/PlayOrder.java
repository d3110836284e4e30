/*
 * Three play-order constants whose declaration order fixes their ordinals.
 */
package unnamed;

public enum PlayOrder {
    DEFAULT,
    RANDOM,
    SHUFFLE
}
