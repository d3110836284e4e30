/*
 * A Function1 that gives any item's text through String.valueOf, so a null item becomes the text
 * null and any other item gives its toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The text of an update result row on the about screen (AboutFragment's ItemHolder kind 3; the
 * view holder of that name is another thing).
 */
public final class AboutItemLabel implements Function1 {
    public final byte kind;

    public AboutItemLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return String.valueOf(item);
    }
}
