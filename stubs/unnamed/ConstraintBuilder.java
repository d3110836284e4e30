package unnamed;

/** Compose's Constraints factory and the width/height coercions into given constraints. */
public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    /**
     * No bounds check. Compose's Constraints factory throws when a maximum is below its minimum.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(Constraints.minWidth(constraints), Math.min(width, Constraints.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(height, Constraints.maxHeight(constraints)));
    }
}
