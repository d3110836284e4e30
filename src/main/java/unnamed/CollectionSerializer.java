/*
 * Decodes a collection in steps. It creates a builder, asks a structure reader for element
 * indexes, and hands each index to the subclass's readElement. When the reader reports -1, the
 * structure is ended and the builder is turned into the result. The default helpers treat the
 * builder as an e44 and a finished value as a Collection, and subclasses supply readElement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionSerializer implements KSerializer {
    @Override
    public Object deserialize(Decoder decoder) {
        return decodeCollection(decoder);
    }

    // Decoded elements are placed after the builder's current contents.
    public final Object decodeCollection(Decoder decoder) {
        Object builder = createBuilder();
        // Offsets decoded indexes, so a builder that already holds 3 items receives decoded index
        // 0 at position 3.
        int startIndex = builderSize(builder);
        StructReader reader = decoder.c(getDescriptor());
        while (true) {
            int index = reader.h(getDescriptor());
            // -1 marks the end of the elements. The reader's a() closes the structure before the
            // builder is built.
            if (index == -1) {
                reader.a(getDescriptor());
                return build(builder);
            }
            readElement(reader, startIndex + index, builder);
        }
    }

    public Object build(Object obj) {
        e44 builder = (e44) obj;
        return builder.a();
    }

    public int builderSize(Object obj) {
        e44 builder = (e44) obj;
        return builder.d();
    }

    public Object createBuilder() {
        return new ArrayList();
    }

    public Iterator iterator(Object obj) {
        Collection collection = (Collection) obj;
        return collection.iterator();
    }

    public abstract void readElement(StructReader reader, int index, Object obj);

    public int size(Object obj) {
        Collection collection = (Collection) obj;
        return collection.size();
    }

    /**
     * Stores the given array itself as the builder's backing data, with its length as the count,
     * and then calls b(10) on the builder.
     */
    public Object toBooleanBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        xw builder = new xw();
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }
}
