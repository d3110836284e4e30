/*
 * Turns content with integer width and height into a painter whose intrinsic size and drawing
 * scale come from those dimensions. getSize reports that size, and applyScale stretches the canvas
 * so the content fills the draw area.
 */
package unnamed;

public final class SizeScaleModifier extends PainterBase {
    public final SizedContent painter;

    public SizeScaleModifier(SizedContent painter) {
        this.painter = painter;
    }

    @Override
    public final long getSize() {
        SizedContent content = this.painter;
        int width = content.getWidth();
        // A non-positive dimension reports NaN for that axis.
        float widthValue = width > 0 ? width : Float.NaN;
        int height = content.getHeight();
        float heightValue = height > 0 ? height : Float.NaN;
        // Width's float bits go in the high 32 and height's in the low 32; 100 by 50 gives
        // floatToRawIntBits(100f) << 32 | floatToRawIntBits(50f).
        return ((Float.floatToRawIntBits(widthValue) & 4294967295L) << 32) | (4294967295L & Float.floatToRawIntBits(heightValue));
    }

    @Override
    public final void applyScale(DrawingScope drawScope) {
        float scaleX;
        float scaleY;
        SizedContent content = this.painter;
        int width = content.getWidth();
        if (width > 0) {
            int i = (int) (drawScope.getPackedSize() >> 32);
            // Scale is target over content size; a 200-wide area over 100-wide content gives 2.0,
            // while a non-positive dimension keeps 1.0.
            scaleX = Float.intBitsToFloat(i) / width;
        } else {
            scaleX = 1.0f;
        }
        int height = content.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 4294967295L)) / height;
        } else {
            scaleY = 1.0f;
        }
        ContentSize contentSize = drawScope.getContentSize();
        // State is saved before scaling and restored in finally, so the scale does not outlast
        // this call even if setSize throws.
        long savedSize = contentSize.save();
        contentSize.getTransform().begin();
        try {
            ((Canvas2) contentSize.canvas).scale(scaleX, scaleY, 0L);
            content.setSize(SizeCodec.encode(drawScope.getContentSize().getTransform()));
        } finally {
            SizeConversions.restore(contentSize, savedSize);
        }
    }
}
