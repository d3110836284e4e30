/*
 * Composable body that sizes a box from a packed size and passes it to CoroutineFlows.c with two
 * composable lambdas: one carries the shape, background, border, elevation and padding, and the
 * other carries the clip flag, padding, label and enabled state. When the composer reports that no
 * work is needed, the body is skipped.
 */
package unnamed;

public final class StyledBoxContent implements xp1 {
    public final boolean clipToShape;
    public final boolean enabled;
    public final float elevation;
    public final yc2 shape;
    public final ky0 background;
    public final qt border;
    public final pt padding;
    public final String label;
    public final long size;

    public StyledBoxContent(long size, yc2 shape, ky0 background, qt border,
                            float elevation, pt padding, boolean clipToShape, String label, boolean enabled) {
        this.size = size;
        this.shape = shape;
        this.background = background;
        this.border = border;
        this.elevation = elevation;
        this.padding = padding;
        this.clipToShape = clipToShape;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object o(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The composer decides whether to run the body from bit 0 and from whether the low two
        // changed bits differ from 2; otherwise T skips it.
        if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
            ag1 defaultValue = x45.a;
            long size = this.size;
            // Width and height are both unpacked from the single long size, by p31.b and p31.a.
            float width = p31.b(size);
            float height = p31.a(size);
            CoroutineFlows.c(x45.i(z83.a, width, height), ComposableLambdas.K(-2045142620, new n50(this.shape, this.background, this.border, this.elevation, this.padding, size), composer), ComposableLambdas.K(-1801605757, new o50(this.clipToShape, this.padding, this.label, this.enabled), composer), null, composer, 432);
        } else {
            composer.T();
        }
        return vy5.a;
    }
}
