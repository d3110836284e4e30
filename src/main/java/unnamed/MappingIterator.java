/*
 * Iterator adapter whose transform hook passes each element of the wrapped iterator through the
 * ValueTransform given at construction.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator extends IteratorWrapper {
    public final ValueTransform mapper;

    public MappingIterator(Iterator iterator, ValueTransform mapper) {
        super(iterator);
        this.mapper = mapper;
    }

    @Override
    public Object transform(Object value) {
        return this.mapper.apply(value);
    }
}
