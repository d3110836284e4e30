/*
 * Holds differently typed state depending on setup. Kind 1 keeps two TimestampMaps fed by
 * setOffset, and other kinds start an empty Timeline used by build. put expects secondary to be an
 * LruIndex and primary an LruDelegate. Each method casts the fields to its own types, so only the
 * methods that match the setup may be called.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruStore {
    public long timestamp;
    public Object primary;
    public Object secondary;

    public LruStore(byte kind) {
        switch (kind) {
            case 1:
                this.primary = new TimestampMap();
                this.secondary = new TimestampMap();
                break;
            default:
                this.timestamp = 0;
                this.primary = Timeline.EMPTY;
                this.secondary = null;
                break;
        }
    }

    /**
     * Splits the packed value into its high and low 32 bits as floats. The high half goes into
     * primary and the low half into secondary, both under l.
     */
    public void setOffset(long l, long l2) {
        ((TimestampMap) this.primary).add(l, Float.intBitsToFloat((int) (l2 >> 32)));
        ((TimestampMap) this.secondary).add(l, Float.intBitsToFloat((int) (l2 & 0xffffffffL)));
    }

    public StreamInfo build() {
        int b;
        boolean p = ((Timeline) this.primary).isEmpty();
        Object obj = this.secondary;
        // When both are set, secondary must be found in the primary timeline; otherwise checkState
        // fails.
        if (!p && obj != null) {
            b = ((Timeline) this.primary).indexOf(obj);
            AnimationUtils.checkState(b != -1);
        }
        return new StreamInfo(this);
    }

    public void put(Key key, ResponseBody responseBody, Map map, long length) {
        Map entries;
        LruIndex index;
        long maxBytes;
        CacheEntry entry;
        Object old;
        long total;
        index = (LruIndex) this.secondary;
        maxBytes = index.maxSize;
        entries = (LinkedHashMap) index.map;
        // An entry up to maxBytes goes into the LRU index, which adjusts its size for the new
        // entry and any replaced one, then trims. A larger entry, such as length 1500 against a
        // maxBytes of 1000, drops any existing entry for the key and goes to primary instead.
        if (length <= maxBytes) {
            entry = new CacheEntry(responseBody, map, length);
            old = entries.put(key, entry);
            total = index.getSize();
            index.size = index.sizeOf(key, entry) + total;
            if (old != null) {
                index.size = index.getSize() - index.sizeOf(key, old);
                index.entryRemoved(key, old, entry);
            }
            index.trimToSize(index.maxSize);
        } else {
            old = entries.remove(key);
            if (old != null) {
                index.size = index.getSize() - index.sizeOf(key, old);
                index.entryRemoved(key, old, null);
            }
            ((LruDelegate) this.primary).store(key, responseBody, map, length);
        }
    }

    public LruStore() {
    }
}
