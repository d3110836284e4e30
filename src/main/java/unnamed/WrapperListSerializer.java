/*
 * Serializer for JsonElementList. Decoding checks the decoder, reads a list through a
 * CollectionCodec over JsonElementSerializer, and wraps it in a new JsonElementList. Encoding
 * checks the encoder and passes a fresh list descriptor and the element count to encoder.D. It
 * then writes each element by index with JsonElementSerializer and ends the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WrapperListSerializer implements KSerializer {
    public static final WrapperListSerializer INSTANCE = new WrapperListSerializer();
    public static final JsonElementListDescriptor descriptor = JsonElementListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonCodingChecks.checkDecoder(decoder);
        JsonElementList.Companion.getClass();
        return new JsonElementList((List) new CollectionCodec(JsonElementSerializer.INSTANCE, (byte) 0).decode(decoder));
    }

    @Override
    public final Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection collection = (JsonElementList) obj;
        JsonCodingChecks.checkEncoder(encoder);
        KSerializer serializer = JsonElementSerializer.INSTANCE;
        // Requires the element serializer's descriptor to be non-null. The list descriptor is
        // rebuilt on each call.
        CollectionDescriptor listDescriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), (byte) 1);
        // Size is read once. The loop then takes exactly that many elements from the iterator, so
        // a collection that shrinks during encoding makes it.next() throw NoSuchElementException.
        int size = collection.size();
        CompositeWriter composite = encoder.D(listDescriptor, size);
        Iterator it = collection.iterator();
        int i = 0;
        while (true) {
            // The loop stops after index size-1. An empty list writes no elements and goes
            // straight to endStructure.
            if (!(i < size)) {
                composite.endStructure(listDescriptor);
                return;
            } else {
                composite.encodeElement(listDescriptor, i, serializer, it.next());
                i++;
            }
        }
    }
}
