/*
 * Serializes Unit as a structure of kind OBJECT that has no elements. Writing opens the structure
 * and closes it at once. Reading opens it, checks that no element follows, closes it and returns
 * the single Unit instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * kotlinx.serialization's ObjectSerializer for kotlin.Unit: the object is written as an empty
 * structure, and reading accepts only an empty one.
 */
public final class InternalSerializer implements KSerializer {
    /**
     * Every element array is empty, so the descriptor has no elements, names or annotations.
     */
    public final BaseDescriptor descriptor = new BaseDescriptor("kotlin.Unit", DescriptorKind.OBJECT, new Requirement[0], Collections.emptyList(), new String[0], new Requirement[0], new List[0], new boolean[0]);

    @Override
    public Requirement getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructReader reader = decoder.beginStructure(this.descriptor);
        // In sequential mode no index is read, since there are no elements to decode.
        if (!reader.decodeSequentially()) {
            int index = reader.decodeElementIndex(this.descriptor);
            // The reader returns -1 when no element is left. Any other index means the input held
            // an element, so index 0, for example, throws.
            if (index != -1) {
                throw new AppException("Unexpected index " + index);
            }
        }
        reader.endStructure(this.descriptor);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(this.descriptor).endStructure(this.descriptor);
    }
}
