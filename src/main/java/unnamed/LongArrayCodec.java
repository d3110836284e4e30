/*
 * Serializes LongArrayHolder values as a sequence of long elements, with the element serializer
 * handed to the superclass. Writing walks the holder's array directly. Reading goes through a
 * LongArrayBuilder made by toBuilder, and readElement appends one decoded value to it per call.
 */
package unnamed;

/**
 * Array serializer for {@link LongArrayHolder} values.
 * <p>
 * Elements are read and written one by one through the element serializer.
 */
public final class LongArrayCodec extends PrimitiveArrayCodec {

    public static final LongArrayCodec INSTANCE = new LongArrayCodec(ULongCodec.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        LongArrayHolder holder = (LongArrayHolder) collection;
        return holder.values.length;
    }

    @Override
    public final void readElement(StructReader decoder, int index, Object target) {
        LongArrayBuilder builder = (LongArrayBuilder) target;
        // The element is decoded before capacity is ensured, so a failed decode leaves the
        // builder's size unchanged.
        long element = decoder.decodeElement(descriptor, index).decodeLong();
        PrimitiveArrayBuffer.ensureDefaultCapacity(builder);
        long[] array = builder.values;
        // Writes at the current size, then increments it: with size 2 the value lands in slot 2
        // and size becomes 3.
        int position = builder.size;
        builder.size = position + 1;
        array[position] = element;
    }

    @Override
    public final Object toBuilder(Object collection) {
        LongArrayHolder holder = (LongArrayHolder) collection;
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts on the holder's array with size equal to its length, and a capacity
        // of 10 is then requested.
        builder.values = holder.values;
        builder.size = holder.values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new LongArrayHolder(new long[0]);
    }

    @Override
    public final void writeContent(StructWriter encoder, Object collection, int index) {
        LongArrayHolder holder = (LongArrayHolder) collection;
        long[] arr = holder.values;
        // Here index is a count, not a position. Only the first index elements are written, and a
        // count above the array length makes arr[i] throw.
        for (int i = 0; i < index; i++) {
            long value = arr[i];
            encoder.encodeElement(descriptor, i).encodeLong(value);
        }
    }

    public LongArrayCodec(KSerializer serializer) {
        super(serializer);
    }
}
