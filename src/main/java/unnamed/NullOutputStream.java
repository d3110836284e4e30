/*
 * Output stream that discards every byte; the array writes still throw on a null array, and the
 * ranged write also throws on an out-of-bounds off/count.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public void write(byte[] bytes, int off, int count) {
        bytes.getClass();
        OptionPicker.checkPositionIndexes(off, off + count, bytes.length);
    }

    @Override
    public void write(byte[] bytes) {
        bytes.getClass();
    }

    @Override
    public void write(int b) {
    }
}
