/*
 * An iterable over a source object and a transform. Kind 0 yields a GeneratingIterator and any
 * other kind a TransformingIterator, each built over this object, so every iterator call starts a
 * fresh pass.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable implements Iterable5 {
    public final byte kind;
    public final Object source;
    public final Consumer transform;

    public MappedIterable(Object obj, Consumer consumer, byte b) {
        this.kind = b;
        this.source = obj;
        this.transform = consumer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratingIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
