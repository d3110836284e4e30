package unnamed;

/** Stand-in for Compose's Column measure-policy helper (columnMeasurePolicy). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * This stub makes a new policy on every call and ignores composer and changed, while Compose
     * remembers one policy per arrangement and alignment.
     */
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
