/*
 * A MetricAffectingSpan whose style byte picks one TextPaint change, applied the same way for
 * drawing and measuring. Style 0 slants the text, 1 turns on fake bold, 2 shrinks it to three
 * quarters and lowers it, and any other value shrinks it the same way and raises it.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan2 extends MetricAffectingSpan {


    public final byte style;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                textPaint.setFakeBoldText(true);
                return;
            case 2:
                // ascent() is negative and is read after the size change, so it reflects the
                // smaller size; if it is -14, the shift is -7, which style 2 subtracts to move the
                // text down by 7.
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
                return;
            default:
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                // With the same ascent of -14, adding -7 moves the text up by 7, the opposite of
                // style 2.
                textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // Mirrors updateDrawState so measured size and position match what is drawn.
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                return;
            case 1:
                textPaint.setFakeBoldText(true);
                return;
            case 2:
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift -= (int) (textPaint.ascent() / 2.0f);
                return;
            default:
                textPaint.setTextSize(textPaint.getTextSize() * 0.75f);
                textPaint.baselineShift += (int) (textPaint.ascent() / 2.0f);
                return;
        }
    }

    public TextStyleSpan2(byte b) {
        this.style = b;
    }
}
