/*
 * Runnable that applies the captured typeface and style to the captured TextView through
 * Typefaces.apply, so the change can be deferred to whatever runs it.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public TypefaceApplier(TextView textView, Typeface typeface, int i) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Typefaces.apply(this.textView, this.typeface, this.style);
    }
}
