/*
 * Abstract set whose size is always taken from the subclass's computeSize. Everything else is left
 * to AbstractSet and subclasses, and the int constructor argument is ignored.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, zf2 {
    public abstract int computeSize();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return computeSize();
    }

    public SizedSet() {
    }

    public SizedSet(int i) {
    }
}
