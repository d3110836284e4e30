package unnamed;

/** Compose's Measurable: a child that can be measured under constraints, or asked its intrinsic sizes. */
public interface Measurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int width);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
