/*
 * A growable boolean buffer. b(int) ensures there is room and a() returns a copy trimmed to the
 * filled count.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlinx.serialization's BooleanArrayBuilder: a holds the elements, b how many are filled.
 */
public final class xw extends e44 {
    public boolean[] a;
    public int b;

    @Override
    public final Object a() {
        return Arrays.copyOf(this.a, this.b);
    }

    @Override
    public final void b(int requiredCapacity) {
        if (this.a.length < requiredCapacity) {
            // Growth is at least double: length 4 needing 5 becomes 8, while length 4 needing 10
            // becomes 10.
            this.a = Arrays.copyOf(this.a, Math.max(requiredCapacity, this.a.length * 2));
        }
    }

    @Override
    public final int d() {
        return this.b;
    }
}
