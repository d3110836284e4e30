/*
 * Holds one Delegate, created with the holder and never reassigned.
 */
package unnamed;

public final class Holder {
    public final Delegate delegate = new Delegate();
}
