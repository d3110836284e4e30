/*
 * Char array with a used length that hands out copies trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableCharBuffer extends e44 {
    public char[] buffer;
    public int length;

    @Override
    public final Object a() {
        char[] current = this.buffer;
        char[] copy = Arrays.copyOf(current, this.length);
        return copy;
    }

    @Override
    public final void b(int i) {
        char[] current = this.buffer;
        // Grows only when too small, to the larger of double the size and i: from 10, i of 15
        // gives 20 and i of 25 gives 25.
        if (current.length < i) {
            int newSize = current.length * 2;
            this.buffer = Arrays.copyOf(current, i < newSize ? newSize : i);
        }
    }

    @Override
    public final int d() {
        return this.length;
    }
}
