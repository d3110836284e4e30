/*
 * Value that pairs a v64 entry with a BaseItemDto; equality, hashing and its text form are all
 * built from both fields.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class NowPlayingEntry implements m51 {
    public final v64 entry;
    public final BaseItemDto item;

    public NowPlayingEntry(v64 entry, BaseItemDto item) {
        this.entry = entry;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NowPlayingEntry)) {
                return false;
            }
            NowPlayingEntry other = (NowPlayingEntry) obj;
            // The entry is matched by reference and the item with equals, so pairs with equal
            // items but distinct entry objects are not equal.
            if (this.entry != other.entry) {
                return false;
            }
            if (!this.item.equals(other.item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as entry * 31 + item, using the same fields that equals compares.
        return (this.entry.hashCode() * 31) + this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "NowPlaying(entry=" + this.entry + ", item=" + this.item + ")";
    }
}
