/*
 * An immutable pair of a kind byte and a flag, set once in the constructor; no behaviour here
 * depends on either value.
 */
package unnamed;

/**
 * One of the files' kind-switch holders, built by kind and a flag. PlayerController keeps one
 * (kind 9) that no file reads, so nothing here acts on them yet; the files that use the name
 * otherwise (a list-update callback, a measurer, a canvas) are not in the build.
 */
public final class Canvas2 {
    public final byte kind;
    public final boolean flag;

    public Canvas2(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
