/*
 * Mutable settings holder; fields start as false, false and null.
 */
package unnamed;

public final class Options {
    public boolean enabled;
    public boolean forced;
    public String[] values;
}
