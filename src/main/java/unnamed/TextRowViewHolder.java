/*
 * View holder for a text row with title, artist and info lines. At construction it caches each
 * line's font metrics, spacing dimensions and line limits. The layout-change listener on the title
 * view is attached last, after every field is set. boundState is the only field that can change
 * afterwards.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

public final class TextRowViewHolder extends PresenterViewHolder {
    public final TextView nameText;
    public final TextView artistText;
    public final TextView infoText;
    public final int firstLineTop;
    public final int outerSpacing;
    public final int innerSpacing;
    public final int titleMaxLines;
    public final int subtitleMaxLines;
    public final int titleLineCount;
    public final Paint.FontMetricsInt secondaryMetrics;
    public final Paint.FontMetricsInt primaryMetrics;
    public final Paint.FontMetricsInt additionalInfoMetrics;
    public PreDrawMaxLinesListener boundState;
    public final int rowSpacing;
    public final int iconSpacing;

    public TextRowViewHolder(final View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(2131427780);
        this.artistText = (TextView) view.findViewById(2131427779);
        this.infoText = (TextView) view.findViewById(2131427778);
        // This is the title view's max lines as configured when the holder is created, separate
        // from the titleMaxLines resource integer.
        this.titleLineCount = this.nameText.getMaxLines();
        // Adds the title font's ascent, which is negative, to a dimension. Example: ascent -30 and
        // a 40-pixel dimension give 10.
        this.firstLineTop =
                measureFontMetrics(this.nameText).ascent +
                        view.getResources().getDimensionPixelSize(2131165386);
        this.primaryMetrics = measureFontMetrics(this.nameText);
        this.secondaryMetrics = measureFontMetrics(this.artistText);
        this.additionalInfoMetrics = measureFontMetrics(this.infoText);
        this.innerSpacing = view.getResources().getDimensionPixelSize(2131165393);
        this.outerSpacing = view.getResources().getDimensionPixelSize(2131165392);
        this.rowSpacing = view.getResources().getDimensionPixelSize(2131165387);
        this.iconSpacing = view.getResources().getDimensionPixelSize(2131165383);
        this.titleMaxLines = view.getResources().getInteger(2131492879);
        this.subtitleMaxLines = view.getResources().getInteger(2131492880);

        this.nameText.addOnLayoutChangeListener(new ViewLayoutListener(this));
    }

    /**
     * Metrics come from a fresh anti-aliased Paint carrying only the view's text size and
     * typeface, so other settings on the view's own paint do not affect them.
     */
    public static Paint.FontMetricsInt measureFontMetrics(TextView tv) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tv.getTextSize());
        textPaint.setTypeface(tv.getTypeface());
        return textPaint.getFontMetricsInt();
    }
}
