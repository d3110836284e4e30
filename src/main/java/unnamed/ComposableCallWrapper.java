/*
 * Captures eight arguments at construction and, each time it is invoked with a composer, forwards
 * all of them to da2.e together with that composer and flags derived from the stored ones, then
 * returns vy5.a.
 */
package unnamed;

public final class ComposableCallWrapper implements xp1 {
    public final float alpha;
    public final hp1 icon;
    public final Modifier colors;
    public final boolean enabled;
    public final o15 interactionSource;
    public final x10 shape;
    public final od0 elevation;
    public final int flags;

    public ComposableCallWrapper(float alpha, hp1 icon, Modifier colors, boolean enabled, o15 interactionSource, x10 shape, od0 elevation, int flags) {
        this.alpha = alpha;
        this.icon = icon;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object o(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is always set before eb6.L derives the flags passed on; for example, stored flags
        // 6 become 7, while 7 stays 7.
        int requestedFlags = this.flags | 1;
        int updatedFlags = eb6.L(requestedFlags);
        da2.e(this.alpha, this.icon, this.colors, this.enabled, this.interactionSource, this.shape, this.elevation, composer, updatedFlags);
        return vy5.a;
    }
}
