/*
 * Yields exactly one value. hasNext is true until next returns that value; any later next call
 * throws through UncheckedThrows.throwNoSuchElement.
 */
package unnamed;

public final class SingleItemIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleItemIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        UncheckedThrows.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }
}
