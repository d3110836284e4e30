/*
 * Value object for one frame, compared and hashed by its group key and optional offset only. The
 * constructor accepts a SourceInfo but never stores it. Wherever that value would appear, equals
 * compares null with null, hashCode adds 0 and toString prints null.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int i, SourceInfo sourceInfo, Integer num) {
        this.groupKey = i;
        this.groupOffset = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComposeStackTraceFrame) {
                ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
                if (this.groupKey != composeStackTraceFrame.groupKey) {
                    return false;
                }
                return MetadataParser.areEqual(null, null) && MetadataParser.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern with 0 in the source-info slot, e.g. groupKey 2 and a
        // null offset give ((2*31)+0)*31 + 0 = 1922.
        int hashCode = ((this.groupKey * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
