/*
 * Contract for a transform that takes a float array plus one float argument and returns nothing.
 */
package unnamed;

public interface ColorTransform {
    void transform(float[] values, float arg1);
}
