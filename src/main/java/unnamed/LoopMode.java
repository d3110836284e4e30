/*
 * Enumerates two values, Restart then Reverse, in ordinal order.
 */
package unnamed;

public enum LoopMode {
    Restart,
    Reverse
}
