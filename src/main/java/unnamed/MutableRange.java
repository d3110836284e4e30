/*
 * Value holding an item, a start and an end, and a tag, with equality over all four fields. item
 * and tag are compared null-tolerantly via Intrinsics.areEqual, and hashCode folds the fields in
 * the same order with multiplier 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(
       Object item, 
       int i, 
       int i2, 
       String str) {
        this.item = item;
        start = i;
        end = i2;
        tag = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        if (!Intrinsics.areEqual(item, mutableRange.item)) {
            return false;
        }
        if (start != mutableRange.start) {
            return false;
        }
        if (end != mutableRange.end) {
            return false;
        }
        return Intrinsics.areEqual(tag, mutableRange.tag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = item;
        // A null item counts as 0, but tag is dereferenced, so hashCode needs a non-null tag.
        // Example: null item, start 2, end 5 gives ((0*31+2)*31+5)*31 = 2077 before the tag's hash
        // is added.
        int iHashCode = (((((obj == null ? 0 : obj.hashCode()) * 31) + start) * 31) + end) * 31;
        return iHashCode + tag.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MutableRange(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
