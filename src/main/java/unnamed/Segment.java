/*
 * A chunk of bytes in a circular doubly linked list, readable from pos up to limit. sharedCopy
 * lets several segments view one array, while only an owner segment may be written. writeTo
 * appends this segment's readable bytes to another one, first moving the target's bytes to the
 * array start when the tail lacks room.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * Set when another segment views the same array; its bytes before pos must then stay in place.
     */
    public boolean shared;
    public final boolean owner;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Unlinks this segment and returns its predecessor, or null when it was the only one, e.g.
     * popping B from the ring A<->B returns A.
     */
    public final Segment pop() {
        Segment candidate = this.prev;
        Segment result = null;
        if (candidate != this) {
            result = candidate;
        }
        Segment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = this.prev;
        Segment prevSegment = this.prev;
        prevSegment.getClass();
        prevSegment.next = this.next;
        this.prev = null;
        this.next = null;
        return result;
    }

    /**
     * Links segment between this and its predecessor, so in a ring headed by this it becomes the
     * tail.
     */
    public final void push(Segment segment) {
        segment.getClass();
        segment.next = this;
        segment.prev = this.prev;
        Segment prevSegment = this.prev;
        prevSegment.getClass();
        prevSegment.next = segment;
        this.prev = segment;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Both sides become shared so neither is compacted; the copy is not an owner and cannot be
     * written.
     */
    public final Segment sharedCopy() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(Segment segment, int byteCount) {
        segment.getClass();
        byte[] targetData = segment.data;
        if (segment.owner) {
            int limit = segment.limit;
            // Example: limit 8000, pos 1000, byteCount 500 gives 8500 > 8192 but 7500 ≤ 8192, so
            // 7000 bytes move to index 0 and limit becomes 7000, then 7500 after the copy.
            if (limit + byteCount > 8192) {
                if (segment.shared) {
                    Checks.failRequirement();
                    return;
                }
                int pos = segment.pos;
                if ((limit + byteCount) - pos > 8192) {
                    Checks.failRequirement();
                    return;
                }
                // Shift the target's unread bytes to the start to make room
                ArrayUtils.copyBytes(0, pos, limit, targetData, targetData);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
            // Reads from this segment's pos and appends at the target's limit, then advances both
            // by byteCount.
            ArrayUtils.copyBytes(segment.limit, this.pos, this.pos + byteCount, this.data, targetData);
            segment.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Checks.fail("only owner can write");
    }
}
