/*
 * Writes byte, short, int and long values as unsigned decimal text, reading the sign bit as a high
 * value bit. With writeDirectly set the digits go through writeString; otherwise they are appended
 * raw to the buffer.
 */
package unnamed;

public final class UnsignedNumberWriter extends JsonStringWriter {
    public final boolean writeDirectly;

    public UnsignedNumberWriter(JsonBuffer buffer, boolean writeDirectly) {
        super(buffer);
        this.writeDirectly = writeDirectly;
    }

    @Override
    public void writeByte(byte value) {
        if (writeDirectly) {
            // Masking with 0xFF widens to int without sign extension, so byte -1 is written as
            // 255.
            writeString(String.valueOf(value & 0xFF)); // Cast to int before conversion
        } else {
            String result = String.valueOf(value & 0xFF); // Cast to int before conversion
            ((JsonBuffer) buffer).append(result);
        }
    }

    @Override
    public void writeShort(short value) {
        if (writeDirectly) {
            // Short -1 masked with 0xFFFF gives 65535.
            writeString(String.valueOf(value & 0xFFFF)); // Cast to int before conversion
        } else {
            String result = String.valueOf(value & 0xFFFF); // Cast to int before conversion
            ((JsonBuffer) buffer).append(result);
        }
    }

    @Override
    public void writeInt(int value) {
        if (writeDirectly) {
            // The long mask keeps the full 32 bits positive, so int -1 becomes 4294967295.
            writeString(Long.toString(value & 0xFFFFFFFFL, 10)); // Cast to long before conversion
        } else {
            String result = Long.toString(value & 0xFFFFFFFFL, 10); // Cast to long before conversion
            ((JsonBuffer) buffer).append(result);
        }
    }

    @Override
    public void writeLong(long value) {
        String result;
        if (writeDirectly) {
            if (value == 0L) {
                result = "0";
            } else if (value > 0L) {
                result = Long.toString(value, 10);
            } else {
                // Negative values are written as their unsigned decimal form
                char[] buf = new char[64];
                int charPos = 64;
                // A signed long cannot divide an unsigned value directly, so it is halved by an
                // unsigned shift and divided by 5, which gives the unsigned quotient by 10. For
                // example, -1 (unsigned 18446744073709551615) gives quotient 1844674407370955161
                // and last digit 5.
                long quotient = (value >>> 1) / 5;
                buf[--charPos] = Character.forDigit((int) (value - quotient * 10), 10);
                value = quotient;
                // The quotient is now non-negative, so the remaining digits come from ordinary
                // signed division, filled right to left into the 64-char buffer.
                while (value > 0) {
                    buf[--charPos] = Character.forDigit((int) (value % 10), 10);
                    value /= 10;
                }
                result = new String(buf, charPos, 64 - charPos);
            }
            writeString(result);
        } else {
            if (value == 0L) {
                result = "0";
            } else if (value > 0L) {
                result = Long.toString(value, 10);
            } else {
                // Negative values are written as their unsigned decimal form
                char[] buf = new char[64];
                int charPos = 64;
                // Same unsigned conversion as the direct branch; only the output path differs.
                long quotient = (value >>> 1) / 5;
                buf[--charPos] = Character.forDigit((int) (value - quotient * 10), 10);
                value = quotient;
                while (value > 0) {
                    buf[--charPos] = Character.forDigit((int) (value % 10), 10);
                    value /= 10;
                }
                result = new String(buf, charPos, 64 - charPos);
            }
            ((JsonBuffer) buffer).append(result);
        }
    }
}
