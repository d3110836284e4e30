/*
 * Wraps a byte array so that equality and hashing go by the bytes' contents, element by element,
 * rather than by the array object's identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlin.UByteArray boxed: unsigned bytes kept in a byte[].
 */
public final class ByteArrayValue {
    public final byte[] storage;

    public ByteArrayValue(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayValue && Arrays.equals(((ByteArrayValue) other).storage, this.storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }
}
