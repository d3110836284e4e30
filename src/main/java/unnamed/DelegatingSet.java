/*
 * Abstract set that checks the argument of retainAll before running the inherited logic, and hands
 * removeAll to BodyReader.removeAll together with this set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class DelegatingSet extends AbstractSet {
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before any element is touched.
        collection.getClass();
        return super.retainAll((Collection) collection);
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        return BodyReader.removeAll(this, collection);
    }
}
