/*
 * Reads big- and little-endian numbers from a reusable byte buffer, moving position forward one
 * step per byte read.
 */
package unnamed;

/**
 * A byte array read from a moving position up to a limit, as media3's ParsableByteArray (which is
 * final, so this cannot join it); the files read its data and limit as fields.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Rewinds to 0 and sets the limit, growing the array when it is too small. */
    public final void reset(int limit) {
        // The array only grows; old contents are kept, and limit may end up less than data.length.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipInt() {
        position += 4;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Four bytes, highest first, as an unsigned value. */
    public final long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xFF stops sign extension: bytes 00 00 01 02 give 258, and FF FF FF FF
            // gives 4294967295, not -1.
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }

    public final long readLittleEndianLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The long cast must come before the shift, because an int shift by 32 or more wraps
            // and would put the fifth byte back in the low bits; bytes 01 then seven zeros read as
            // 1.
            value |= (long) (data[position++] & 0xFF) << (8 * i);
        }
        return value;
    }
}
