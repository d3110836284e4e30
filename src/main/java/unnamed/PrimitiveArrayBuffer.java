/*
 * Grows a builder to fit one element past its position; for example, at position 4 it asks for
 * capacity 5.
 */
package unnamed;

/**
 * kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity with its default argument.
 */
public final class PrimitiveArrayBuffer {
    private PrimitiveArrayBuffer() {
    }

    /** Room for one more element. */
    public static void ensureDefaultCapacity(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
