/*
 * AbstractCursorWindow of bufferSize with a mutable limit from the caller and an index starting at
 * 0.
 */
package unnamed;

public final class PositionedCursor extends AbstractCursorWindow {
    public int limit;
    public int index;

    public PositionedCursor(int bufferSize, int limit) {
        super(bufferSize);
        this.limit = limit;
        this.index = 0;
    }
}
