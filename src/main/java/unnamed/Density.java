/*
 * Each conversion follows from density and fontScale alone; at density 2, toPx(10 dp) gives 20 px
 * and roundToPx gives the nearest int.
 */
package unnamed;

/**
 * Compose's Density: the screen's pixels per dp and the user's font scale, and the conversions
 * between dp, sp and pixels that follow from them.
 */
public interface Density {
    float getDensity();

    float getFontScale();

    int roundToPx(float dp);

    long roundToPxSize(long dpSize);

    float toDp(int px);

    float toDp(long sp);

    long toDpSize(long size);

    float toPx(float dp);

    float toPx(long sp);

    long toSp(float dp);

    float toSpFloat(float sp);
}
