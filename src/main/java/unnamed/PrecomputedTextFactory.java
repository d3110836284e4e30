/*
 * A text factory whose isPrecomputed is true only for android PrecomputedText; the byte is passed
 * to TextFactoryBase.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFactory extends TextFactoryBase {

    @Override
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextFactory(byte b) {
        super(b);
    }
}
