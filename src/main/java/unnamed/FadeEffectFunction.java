/*
 * Draws a horizontal slider into a draw scope. It paints a full-size track, fills an active part
 * in proportion to startValue, and draws a 3-wide tick for each marker that falls in range. It
 * then draws a circle whose radius is the animated opacity times the track height.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class FadeEffectFunction implements Consumer {
    public final SliderColors paints;
    public final float startValue;
    public final float maxValue;
    public final float minValue;
    public final List markers;
    public final AnimatedValue opacity;

    public FadeEffectFunction(SliderColors paints, float startValue, float maxValue, float minValue, List markers, AnimatedValue opacity) {
        this.paints = paints;
        this.startValue = startValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.markers = markers;
        this.opacity = opacity;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        // Throws NullPointerException if no draw scope was passed.
        drawScope.getClass();
        DrawContext drawContext = drawScope.drawContext;
        ContentSize intSize = drawContext.sizeHolder;
        // The packed size keeps the width in its high 32 bits and the height in its low 32 bits,
        // both stored as float bits.
        float width = Float.intBitsToFloat((int) (intSize.getPackedSize() >> 32));
        float height2 = PackedSizeUtils.getHeight(intSize.getPackedSize());
        // Packs the width and height into the size, so the track rectangle spans the full
        // width by height.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL;

        SliderColors paints = this.paints;
        SizeConversions.drawRect(drawScope, paints.trackColor,
                0L, size, 246);

        float startValue = this.startValue;
        float maxValue = this.maxValue;
        float percentage = this.minValue - maxValue;
        // Maps startValue onto 0..1 between maxValue and minValue. For example, maxValue 0,
        // minValue 10 and startValue 5 give a ratio of 0.5. No active part is drawn when the ratio
        // is zero or below.
        float ratio = (startValue - maxValue) / percentage;

        if (ratio > 0f) {
            SizeConversions.drawRect(drawScope, paints.activeTrackColor,
                    PackedSizeUtils.withWidth(intSize.getPackedSize(), Float.intBitsToFloat((int) (intSize.getPackedSize() >> 32)) * ratio),
                    size, 242);
        }

        for (Number number : (List<Number>) this.markers) {
            // Each marker is normalised the same way as startValue. Markers outside 0..1 are
            // skipped, so no tick is drawn outside the track.
            float numberpart = (number.floatValue() - maxValue) / percentage;

            if (0.0f <= numberpart && numberpart <= 1.0f) {
                SizeConversions.drawStyledRect(drawScope, paints.accentColor,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (intSize.getPackedSize() >> 32)) * numberpart - 1.5f) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                        PackedSizeUtils.withWidth(intSize.getPackedSize(), 3.0f),
                        null, 120);
            }
        }

        long accentColor = paints.accentColor;
        // The circle is placed using the draw centre and the active width, width times ratio.
        long center = Offsets.copy(drawContext.getCenter(), Float.intBitsToFloat((int) (intSize.getPackedSize() >> 32)) * ratio, 0.0f, 2);
        float radiusBase = PackedSizeUtils.getHeight(intSize.getPackedSize());
        // The radius grows with both the animated value and the track height; for example, an
        // opacity of 0.5 and a height of 40 give a radius of 20.
        SizeConversions.drawCircle(drawScope, accentColor, ((Number) this.opacity.getValue()).floatValue() * radiusBase, center, 0.0f, null, 120);

        return Unit.INSTANCE;
    }
}
