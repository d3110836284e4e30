/*
 * Wraps an array as a sequence whose iterator walks the elements in index order through
 * Arrays.asList, a fixed-size view of the array, so nothing is copied.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A sequence over an array's elements in order (Kotlin's Array.asSequence); kind 0 is the only one the files make. */
public final class ArraySequence implements mt4 {
    public final Object[] array;
    public final byte kind;

    public ArraySequence(Object[] array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(this.array).iterator();
    }
}
