/*
 * A single instanceof test on PrecomputedTextCompat: a String or a plain SpannableString gives
 * false, and subclasses widen the test by overriding isPrecomputed.
 */
package unnamed;

import androidx.core.text.PrecomputedTextCompat;

/**
 * Tells whether a text is precomputed, whose spans can't be changed in place; this base knows
 * only the compat class, PrecomputedTextFactory adds the platform's from API 28.
 */
public class TextFactoryBase {
    public final byte kind;

    public TextFactoryBase(byte kind) {
        this.kind = kind;
    }

    public boolean isPrecomputed(CharSequence text) {
        return text instanceof PrecomputedTextCompat;
    }
}
