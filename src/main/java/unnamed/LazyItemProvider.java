/*
 * Supplies per-index data for a lazy list built from intervals. getItem first takes a value from a
 * cache window that starts at itemCache.start, then tries the interval's key function, then falls
 * back to a PlaceholderItem. getItemKey applies the interval's type function to the index local to
 * that interval. drawItem composes one item inside a restart group and registers itself to run
 * again with the same arguments. Equality and hashing depend only on intervalHolder.
 */
package unnamed;

public final class LazyItemProvider {
    public final ChainedSerializer intervals;
    public final ScopeBuilder intervalHolder;
    public final PairHolder itemScope;
    public final AbstractBiMapBuilder itemCache;

    public LazyItemProvider(ChainedSerializer intervals, ScopeBuilder intervalHolder, PairHolder itemScope, AbstractBiMapBuilder itemCache) {
        this.intervals = intervals;
        this.intervalHolder = intervalHolder;
        this.itemScope = itemScope;
        this.itemCache = itemCache;
    }

    /**
     * The count comes from intervalHolder's intervals, not from the intervals field.
     */
    public final int getItemCount() {
        return this.intervalHolder.intervals.size;
    }

    public final void drawItem(int index, Object key, Composer composer, int $changed) {
        composer.startRestartGroup(-462424778);
        int $dirty = $changed | (composer.changed(index) ? 0x4 : 0x2) | (composer.changed(key) ? 0x20 : 0x10) | (composer.changedInstance(this) ? 0x100 : 0x80);
        if (composer.shouldExecute($dirty & 0x1, ($dirty & 0x93) != 0x92)) {
            ComposableLambdas.drawItemContent(key, index, intervals.count, ComposableLambdas.composableLambda(-824725566, new ItemContentBlock(this, index, (byte) 2), composer), composer, ($dirty >> 3 & 0xE) | 0xC00 | ($dirty << 3 & 0x70));
        } else {
            composer.skipToGroupEnd();
        }

        // When the group can restart, its scope gets a block that redraws the same index and key
        // with the original change flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(this, index, key, $changed);
        }
    }

    public final Object getItem(int index) {
        AbstractBiMapBuilder itemCache = this.itemCache;
        Object[] cached = (Object[]) itemCache.values;
        // The index is made relative to the cache window. With start 10 and five cached values,
        // index 12 reads slot 2, while 9 or 15 fall outside and count as a miss.
        int offset = index - itemCache.start;

        Object data;
        if (offset >= 0 && offset < cached.length) {
            data = cached[offset];
        } else {
            data = null;
        }
        // A null slot counts as a miss as well.
        if (data == null) {
            IndexRange entry = intervalHolder.intervals.findInterval(index);
            Consumer keyFactory = (Consumer) entry.value.key;
            if (keyFactory != null) {
                // The key function receives the index relative to the interval start; index 12 in
                // an interval starting at 10 passes 2.
                Object key = keyFactory.apply(index - entry.startIndex);
                if (key != null) {
                    return key;
                }
            }

            // Used when the interval has no key function or that function returns null.
            return new PlaceholderItem(index);
        }

        return data;
    }

    public final Object getItemKey(int index) {
        IndexRange entry = intervalHolder.intervals.findInterval(index);
        // There is no cache or fallback here; the type entry is cast and applied as it is.
        return ((Consumer) entry.value.type).apply(index - entry.startIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof LazyItemProvider))
            return false;

        ScopeBuilder item1 = ((LazyItemProvider) other).intervalHolder;
        ScopeBuilder item = intervalHolder;
        // Only the interval holders are compared, which matches hashCode using intervalHolder
        // alone.
        return MetadataParser.isEqual(item, item1);
    }

    @Override
    public int hashCode() {
        return intervalHolder.hashCode();
    }
}
