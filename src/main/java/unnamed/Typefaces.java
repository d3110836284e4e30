/*
 * One static call to TextView.setTypeface with a style, which fakes bold or italic when the
 * typeface lacks them.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies a typeface and style to a text view. */
public abstract class Typefaces {
    public static void apply(TextView textView, Typeface typeface, int style) {
        textView.setTypeface(typeface, style);
    }
}
