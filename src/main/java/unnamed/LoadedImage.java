/*
 * Keeps bytes in a ring of 8192-byte segments: source is the head and source.prev is the tail.
 * Writes go through writableSegment, which returns the tail or adds a new segment. moveTail copies
 * bytes out of another buffer's head and unlinks each segment it empties. size tracks the bytes
 * held between each segment's pos and limit.
 */
package unnamed;

/**
 * okio's Buffer under the files' name: bytes held in a circular list of segments, read from the
 * head (source) and written at its tail. Only the members the files use.
 */
public final class LoadedImage {
    public Segment source;
    public long size;

    /** The tail segment with room for at least minimumCapacity bytes, added when needed. */
    public final Segment writableSegment(int minimumCapacity) {
        // The capacity must be from 1 to 8192, the segment size; anything else goes to
        // failArgument.
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            Checks.failArgument("unexpected capacity");
        }
        Segment head = this.source;
        // An empty buffer gets one segment linked to itself, which is both head and tail.
        if (head == null) {
            Segment segment = new Segment();
            segment.next = segment;
            segment.prev = segment;
            this.source = segment;
            return segment;
        }
        Segment tail = head.prev;
        // A new segment is needed when the request won't fit after limit or the tail doesn't own
        // its array; for example, limit 8000 with capacity 500 gives 8500, which is over 8192.
        if (tail.limit + minimumCapacity > 8192 || !tail.owner) {
            tail = new Segment();
            head.push(tail);
        }
        return tail;
    }

    /** Appends the first byteCount bytes of data. */
    public final void setData(int byteCount, byte[] data) {
        int offset = 0;
        while (offset < byteCount) {
            Segment tail = writableSegment(1);
            // Each pass fills what is left of the tail; 10000 bytes into an empty buffer copy
            // 8192, then 1808 into a second segment.
            int toCopy = Math.min(byteCount - offset, 8192 - tail.limit);
            System.arraycopy(data, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
        }
        // size changes once, after all the bytes are copied.
        this.size += byteCount;
    }

    /** Moves byteCount bytes from the head of from to the end of this buffer. */
    public final void moveTail(long byteCount, LoadedImage from) {
        // byteCount must lie between 0 and from's size.
        if (byteCount < 0 || byteCount > from.size) {
            Checks.failArgument("byteCount out of range: " + byteCount);
        }
        while (byteCount > 0) {
            Segment head = from.source;
            Segment tail = writableSegment(1);
            // Copies the smallest of three amounts: the bytes still to move, the unread bytes in
            // from's head, and the free room in this tail. For example, 5000 to move, 3000 unread
            // and 1000 free copy 1000.
            int toCopy = (int) Math.min(byteCount, Math.min(head.limit - head.pos, 8192 - tail.limit));
            System.arraycopy(head.data, head.pos, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            head.pos += toCopy;
            // Both sizes change by the same amount on each pass, so their total stays fixed.
            this.size += toCopy;
            from.size -= toCopy;
            byteCount -= toCopy;
            if (head.pos == head.limit) {
                // An emptied head leaves the list; the next segment, if any, becomes the head.
                Segment next = head.next;
                head.pop();
                // next equal to head means the head was the only segment, so from is left with no
                // source.
                from.source = next == head ? null : next;
            }
        }
    }

    /** Moves every byte of from to the end of this buffer and returns how many there were. */
    public final long writeAll(LoadedImage from) {
        // The count is read first because moveTail brings from.size down to zero.
        long count = from.size;
        moveTail(count, from);
        return count;
    }

    /** Drops every byte. */
    public final void clear() {
        // Segments are dropped, not reused, so the next write starts a new ring.
        this.source = null;
        this.size = 0L;
    }
}
