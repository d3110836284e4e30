/*
 * Collects entries through the inherited put methods, and buildImmutable wraps the collected entry
 * array and count in a RegularBiMap. An empty builder yields the shared RegularBiMap.EMPTY, and
 * the general build path always throws.
 */
package unnamed;

import java.util.Set;

public final class ImmutableBiMapBuilder extends AbstractBiMapBuilder {
    public final void addAllKeys(Set set) {
        super.putAllEntries(set);
    }

    @Override
    public final ImmutableMapView build() {
        // Only buildImmutable produces a result from this builder.
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final AbstractBiMapBuilder putEntry(Object key, Object value) {
        super.putEntry(key, value);
        return this;
    }

    @Override
    public final AbstractBiMapBuilder putAllEntries(Iterable iterable) {
        super.putAllEntries(iterable);
        return this;
    }

    public final RegularBiMap buildImmutable() {
        if (this.size == 0) {
            return RegularBiMap.EMPTY;
        }
        Object empty = RegularBiMap.EMPTY;
        Object[] entries = (Object[]) this.entries;
        int size = this.size;
        return new RegularBiMap(size, entries);
    }

    public final void putTyped(TrackGroupInfo trackGroup, String id) {
        super.putEntry(trackGroup, id);
    }

    public ImmutableBiMapBuilder(int capacity) {
        super(capacity);
    }
}
