/*
 * Base for immutable lists whose change methods (plus, removeIf, addAt, removeAt, setAt) return a
 * list rather than altering this one; subclasses supply those methods and a builder. Membership,
 * iteration and sub-list views are fixed here and all go through indexOf and listIterator(int), so
 * a subclass must get those two right for contains, containsAll, iterator and subList to work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends AbstractCollectionBase {

    public abstract AbstractImmutableList plus(Object item);

    public abstract ImmutableListBuilder newBuilder();

    public abstract AbstractImmutableList removeIf(CollectionPredicate predicate);

    public abstract AbstractImmutableList addAt(int idx, Object item);

    public abstract AbstractImmutableList removeAt(int idx);

    public abstract AbstractImmutableList setAt(int idx, Object item);

    @Override
    public final boolean contains(Object element) {
        // Membership is a linear search by indexOf, where -1 means the element is absent.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection<?> elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection is contained in any list, so this returns true without scanning;
        // otherwise each element costs one indexOf pass.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public AbstractImmutableList plusAll(Collection<?> elements) {
        ImmutableListBuilder builder = newBuilder();
        // The result is whatever the builder from newBuilder holds after addAll.
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int startIndex, int endIndex) {
        return new ImmutableSubList(this, startIndex, endIndex);
    }

    public AbstractImmutableList() {
        super(0);
    }
}
