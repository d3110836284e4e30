/*
 * Leading-margin span that draws one of two block decorations, chosen by the style byte. Style 0
 * reserves blockMargin of indent and fills a narrow stripe in it. Any other style reserves no
 * indent and fills a thin bar across the vertical middle of the line. Both paths copy the incoming
 * paint into a reused Paint and pass its color and 25 to withAlpha for the fill, so the caller's
 * paint is left as it was.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class BlockMarginSpan implements LeadingMarginSpan {
    public final MarkdownTheme config;
    public final byte style;
    /**
     * The Rect and Paint are read from SharedDrawObjects rather than allocated per span, and every
     * draw overwrites both before using them.
     */
    public final Rect tempRect = SharedDrawObjects.rect;
    public final Paint tempPaint = SharedDrawObjects.paint;

    public BlockMarginSpan(MarkdownTheme config, byte style) {
        this.style = style;
        this.config = config;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        byte style = this.style;
        MarkdownTheme configuration = this.config;
        Paint tempPaint = this.tempPaint;
        Rect tempRect = this.tempRect;
        switch (style) {
            case 0:
            {
                // A zero blockQuoteWidth falls back to a quarter of blockMargin, rounded, so a
                // blockMargin of 48 gives 12.
                int blockQuoteIndent = configuration.blockQuoteWidth == 0
                        ? (int) (configuration.blockMargin * 0.25f + 0.5f)
                        : configuration.blockQuoteWidth;
                tempPaint.set(paint);
                configuration.getClass();
                int color = ResultChecker.withAlpha(tempPaint.getColor(), 25);
                tempPaint.setStyle(Paint.Style.FILL);
                tempPaint.setColor(color);
                // The stripe spans x+offset to x+2*offset. At x 0, dir 1 and width 8 it covers 8
                // to 16; at x 100 with dir -1 the ends are 92 and 84, and min and max put them in
                // order.
                int offset = dir * blockQuoteIndent;
                int left = x + offset;
                int right = offset + left;
                tempRect.set(
                        Math.min(left, right),
                        top,
                        Math.max(left, right),
                        bottom
                );
                canvas.drawRect(tempRect, tempPaint);
                return;
            }

            default:
            {
                int middle = (bottom - top) / 2 + top;
                tempPaint.set(paint);
                configuration.getClass();
                tempPaint.setColor(ResultChecker.withAlpha(tempPaint.getColor(), 25));
                tempPaint.setStyle(Paint.Style.FILL);
                if (configuration.thematicBreakHeight >= 0) {
                    tempPaint.setStrokeWidth(configuration.thematicBreakHeight);
                }
                // This is half the bar height, rounded twice. A stroke of 3 becomes 3, then 2, so
                // the bar covers middle-2 to middle+2.
                int halfHeight = (int) ((int) (tempPaint.getStrokeWidth() + 0.5f) / 2.0f + 0.5f);
                int left;
                int right;
                // The bar runs from x to the canvas edge on the side the paragraph direction
                // points to.
                if (dir > 0) {
                    left = x;
                    right = canvas.getWidth();
                } else {
                    left = x - canvas.getWidth();
                    right = x;
                }
                tempRect.set(left, middle - halfHeight, right, middle + halfHeight);
                canvas.drawRect(tempRect, tempPaint);
                return;
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        switch (this.style) {
            case 0:
                return this.config.blockMargin;

            default:
                return 0;
        }
    }
}
