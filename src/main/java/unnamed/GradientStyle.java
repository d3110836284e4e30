/*
 * Value object for a gradient, holding a key, a color list, a color mode, two optional brushes,
 * and a set of float coordinates, radii and int stops. Every field is final and set once in the
 * constructor. equals and hashCode both read all fourteen fields.
 */
package unnamed;

import java.util.List;

public final class GradientStyle extends VectorElement {
    public final String key;
    public final List colors;
    public final int colorMode;
    public final BrushValue startBrush;
    public final float startX;
    public final BrushValue endBrush;
    public final float startY;
    public final float endX;
    public final int startStop;
    public final int endStop;
    public final float startRadius;
    public final float endRadius;
    public final float centerX;
    public final float centerY;

    public GradientStyle(String key, List colors, int colorMode, BrushValue startBrush, float startX, BrushValue endBrush, float startY, float endX, int startStop, int endStop, float startRadius, float endRadius, float centerX, float centerY) {
        this.key = key;
        this.colors = colors;
        this.colorMode = colorMode;
        this.startBrush = startBrush;
        this.startX = startX;
        this.endBrush = endBrush;
        this.startY = startY;
        this.endX = endX;
        this.startStop = startStop;
        this.endStop = endStop;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class clazz = o.getClass();
                if (GradientStyle.class == clazz) {
                    GradientStyle other = (GradientStyle) o;
                    // An exact class match is required, not instanceof. key must be non-null
                    // because key.equals is called directly, while the brushes and colors go
                    // through equalsSafe. Floats are compared with ==, so each coordinate and
                    // radius must match exactly.
                    if (this.key.equals(other.key) && MetadataParser.equalsSafe(this.startBrush, other.startBrush) && this.startX == other.startX && MetadataParser.equalsSafe(this.endBrush, other.endBrush) && this.startY == other.startY && this.endX == other.endX && this.startStop == other.startStop && this.endStop == other.endStop && this.startRadius == other.startRadius && this.endRadius == other.endRadius && this.centerX == other.centerX && this.centerY == other.centerY && this.colorMode == other.colorMode && MetadataParser.equalsSafe(this.colors, other.colors)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by chaining multiply-by-31 steps, starting with the key: a key hashing
        // to 2 starts the running value at 62 before the colors are mixed in. A null brush adds 0.
        // colorMode is added last without a multiply. key must be non-null here too.
        int hash = this.key.hashCode() * 31;
        hash = ListHashMixer.mix(this.colors, hash, 31);
        BrushValue startBrush = this.startBrush;
        hash = (hash + (startBrush != null ? startBrush.hashCode() : 0)) * 31;
        hash = FloatHashMixer.mix(this.startX, hash, 31);
        BrushValue endBrush = this.endBrush;
        hash = (hash + (endBrush != null ? endBrush.hashCode() : 0)) * 31;
        hash = FloatHashMixer.mix(this.startY, hash, 31);
        hash = ((FloatHashMixer.mix(this.endX, hash, 31) + this.startStop) * 31 + this.endStop) * 31;
        hash = FloatHashMixer.mix(this.startRadius, hash, 31);
        hash = FloatHashMixer.mix(this.endRadius, hash, 31);
        hash = FloatHashMixer.mix(this.centerX, hash, 31);
        return FloatHashMixer.mix(this.centerY, hash, 31) + this.colorMode;
    }
}
