/*
 * Callback that receives two int values for a changed range.
 */
package unnamed;

public interface RangeListener {
    void onRangeChanged(int first, int second);
}
