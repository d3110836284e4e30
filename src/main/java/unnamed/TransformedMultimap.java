/*
 * Live view of another multimap whose values pass through an EntryValueTransformer given each key.
 * Keys, size and clear go straight to the source. get, the entry iterator and the map view wrap
 * source values with the transformer. remove acts on the transformed collection that get returns.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TransformedMultimap extends BaseMultimap {
    public final BaseMultimap source;
    public final EntryValueTransformer transformer;

    public TransformedMultimap(BaseMultimap source, EntryValueTransformer transformer) {
        super(0);
        // The source must be non-null; the transformer is stored unchecked.
        this.source = Objects.requireNonNull(source);
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        this.source.clear();
    }

    @Override
    public final Map createAsMap() {
        return new TransformedValuesMap(this.source.asMap(), new TransformFunction(this, (byte) 27));
    }

    @Override
    public final Collection createValues() {
        return new MultimapValues(this, (byte) 0);
    }

    @Override
    public final Set createKeySet() {
        return this.source.keySet();
    }

    @Override
    public final Iterator entryIterator() {
        return new MappingIterator(this.source.entries().iterator(), new EntryTransformFunction(this.transformer));
    }

    @Override
    public final Collection get(Object key) {
        EntryValueTransformer function = this.transformer;
        // The source's collection for a key is cast to List, so the source must return lists. Each
        // value is transformed together with its key.
        return MetadataParser.transformList(new ValueToValueFunction(function, key), (List) this.source.get(key));
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return get(key).remove(value);
    }

    @Override
    public final int size() {
        // Transforming values never adds or drops entries, so the count is the source's.
        return this.source.size();
    }
}
