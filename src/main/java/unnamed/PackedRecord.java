/*
 * Immutable record of a size, an offset and a flag. size is narrowed to a short, so 40000 is
 * stored as -25536.
 */
package unnamed;

public final class PackedRecord {
    public final boolean flag;
    public final int offset;
    public final short size;

    public PackedRecord(int size, int offset, boolean flag) {
        this.size = (short) size;
        this.flag = flag;
        this.offset = offset;
    }
}
