/*
 * Adapts an inner object serializer to Kotlin's Unit. Decoding runs the inner serializer and
 * returns the Unit singleton, encoding casts the value to Unit before delegating, and the
 * descriptor is the inner one's.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final InternalSerializer objectSerializer = new InternalSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        this.objectSerializer.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final Requirement getDescriptor() {
        return this.objectSerializer.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Unit unit = (Unit) obj;
        this.objectSerializer.serialize(encoder, unit);
    }
}
