/*
 * Collects the bytes of one selected unit type into a growable array. begin starts a capture only
 * when its argument matches the type fixed at construction, and sets count to 3 so the first three
 * bytes stay reserved. append copies byte ranges while a capture is open. rewind closes the
 * capture, trims trailing bytes and sets pending. reset clears both flags but keeps buffer and
 * count.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Arrays;

public final class ChunkBuffer {
    public byte[] buffer;
    public boolean capturing;
    public int count;
    public boolean pending;
    public final short type;

    public ChunkBuffer(int i) {
        this.type = (short) i;
        // Starts at 131 bytes with index 2 set to 1. append only writes from count onward, so that
        // byte survives while count stays at 3 or more.
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        bArr[2] = 1;
    }

    public final void append(byte[] bArr, int i, int i2) {
        if (this.capturing) {
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            if (bArr2.length < this.count + i3) {
                // Grows to twice the size needed, e.g. count 131 plus 10 new bytes gives a
                // 282-byte array.
                bArr2 = Arrays.copyOf(bArr2, (this.count + i3) * 2);
                this.buffer = bArr2;
            }
            System.arraycopy(bArr, i, bArr2, this.count, i3);
            this.count += i3;
        }
    }

    public final boolean rewind(int i) {
        if (!this.capturing) {
            return false;
        }
        // Subtracts the given number of trailing bytes without checking it, and returns false
        // without changing anything if no capture is open.
        this.count -= i;
        this.capturing = false;
        this.pending = true;
        return true;
    }

    public final void reset() {
        this.capturing = false;
        this.pending = false;
    }

    public final void begin(int i) {
        // begin must not be called while a capture is open. A type mismatch leaves capturing
        // false, and later appends are then ignored.
        Assertions.checkState(!this.capturing);
        boolean z = i == this.type;
        this.capturing = z;
        if (z) {
            this.count = 3;
            this.pending = false;
        }
    }
}
