/*
 * A text span whose kind selects the effect. Kind 0 switches to the monospace typeface at 87% of
 * the current size with a background tint, kind 1 applies a font feature settings string, and any
 * other kind applies a Typeface taken from the payload. updateMeasureState repeats the typeface
 * and size changes so that measuring and drawing agree, but it leaves out the background, which
 * does not affect metrics.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {

    public final Object payload;
    public final byte kind;

    public TextStyleSpan(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                // The cast and getClass check that the payload is a non-null MarkdownTheme; no
                // theme values are read.
                MarkdownTheme theme = (MarkdownTheme) obj;
                theme.getClass();
                Typeface monospace = Typeface.MONOSPACE;
                tp.setTypeface(monospace);
                // The size is scaled from the paint's current size; for example, 16 becomes 13.92.
                tp.setTextSize(tp.getTextSize() * 0.87f);
                // The background is derived from the current text color, so it follows whatever
                // color was set on the paint before this span.
                tp.bgColor = ResultChecker.withAlpha(tp.getColor(), 25);
                return;
            case 1:
                tp.setFontFeatureSettings((String) obj);
                return;
            default:
                tp.setTypeface((Typeface) obj);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                MarkdownTheme theme = (MarkdownTheme) obj;
                theme.getClass();
                Typeface monospace = Typeface.MONOSPACE;
                tp.setTypeface(monospace);
                tp.setTextSize(tp.getTextSize() * 0.87f);
                return;
            case 1:
                tp.setFontFeatureSettings((String) obj);
                return;
            default:
                tp.setTypeface((Typeface) obj);
                return;
        }
    }
}
