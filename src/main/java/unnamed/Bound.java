/*
 * Enumeration with exactly two constants, Min then Max.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
