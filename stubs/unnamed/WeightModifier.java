package unnamed;

/** Stand-in for Compose's RowScope.weight element: the share of the row's space and whether it fills it. */
public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
