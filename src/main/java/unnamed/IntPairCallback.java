/*
 * Single-method callback that receives two ints, a start and an end.
 */
package unnamed;

public interface IntPairCallback {
    void onRangeChanged(int start, int end);
}
