/*
 * Read-only indexed list backed directly by the given array, whose length becomes the list size.
 */
package unnamed;

public final class ImmutableObjectList
    extends IndexedListBase {

    /**
     * Shared zero-length list.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[]{});

    public final Object[] elements;

    public ImmutableObjectList(Object[] elements) {
        super(elements.length, 0);
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return elements[index];
    }
}
