/*
 * Presents length elements of source, starting at offset, as a list; get shifts indices by offset,
 * and subList builds windows on the same source rather than on this window.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListWindow extends b1 implements RandomAccess {
    public final int length;
    public final int offset;
    public final b1 source;

    public ListWindow(b1 source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        eb6.l(offset, toIndex, source.a());
        this.length = toIndex - offset;
    }

    @Override
    public final int a() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        // Bounds are checked against length, not the source size.
        if (index < 0 || index >= length) {
            s01.k(un3.w(index, length, "index: ", ", size: "));
            return null;
        }
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        eb6.l(fromIndex, toIndex, this.length);
        b1 source = this.source;
        int i = this.offset;
        // Example: offset 3 with subList(1, 4) covers source indices 4 to 7.
        return new ListWindow(source, fromIndex + i, i + toIndex);
    }
}
