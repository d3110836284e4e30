/*
 * Stores each element it is called with in ref.value, the cell the reader checks after encoding,
 * and returns Unit as Function1 requires; an element that isn't a JsonElementBase fails the cast
 * instead of being stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The callback a JSON tree encoder hands its finished tree to (kind 5: kept in the ref, which
 * AuthenticationStore reads once encoding is done).
 */
public final class Collector implements Function1 {
    public final MutableRef ref;
    public final byte kind;

    public Collector(MutableRef ref, byte kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        this.ref.value = (JsonElementBase) element;
        return kotlin.Unit.INSTANCE;
    }
}
