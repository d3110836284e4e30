/*
 * Receives list change notifications: changed, inserted and removed ranges as a position plus a
 * count, and single-item moves.
 */
package unnamed;

public interface UpdateListener {
    void onChanged(int position, int count);
    void onInserted(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onRemoved(int position, int count);
}
