/*
 * One Function1 class whose kind byte, fixed at construction, picks the branch on every call, so a
 * single class can serve several callbacks. Each branch turns the item into text with
 * String.valueOf, so a null item becomes the text "null".
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The about screen's list callbacks, by kind: 0 shows a clicked entry of the about list under the
 * header, 1 is the text of an about entry, any other kind shows a clicked update result in the
 * update overview.
 */
public final class ClickListener implements Function1 {
    public final AboutFragment fragment;
    public final byte kind;

    public ClickListener(AboutFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0:
                ((TextView) fragment.binding.subHeader).setText(String.valueOf(item));
                return Unit.INSTANCE;
            case 1:
                return String.valueOf(item);
            // Every kind other than 0 and 1 lands here, negative bytes included.
            default:
                ((TextView) fragment.binding.updateResultOverview).setText(String.valueOf(item));
                return Unit.INSTANCE;
        }
    }
}
