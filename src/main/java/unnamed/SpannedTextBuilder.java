/*
 * Builds text with spans as an Appendable. Text accumulates in a StringBuilder and spans
 * accumulate as MutableRange entries shifted into the builder's coordinates. build then turns them
 * into a fresh SpannedString, and spans stay ordered by append order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * MutableRange entries whose start and end are offsets into text, not into the source string.
     */
    public final ArrayList spans;

    public SpannedTextBuilder(SpannedString spannedString) {
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
        appendSpans(spannedString);
    }

    public final void appendSpans(SpannedString spannedString) {
        StringBuilder sb = this.text;
        // The text length before the append is the shift applied to every incoming span. For
        // example, with "ab" already held, a span 0..1 on appended "cd" becomes 2..3.
        int length = sb.length();
        sb.append(spannedString.text);
        List list = spannedString.spans;
        // A null span list means the string is plain text, so only its characters are added.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SpanEntry spanEntry = (SpanEntry) list.get(i);
                MutableRange mutableRange = new MutableRange(spanEntry.item, spanEntry.start + length, spanEntry.end + length, spanEntry.tag);
                this.spans.add(mutableRange);
            }
        }
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) {
        // Only a SpannedString keeps its spans; any other CharSequence contributes characters
        // alone.
        if (charSequence instanceof SpannedString) {
            appendSpans((SpannedString) charSequence);
        } else {
            this.text.append(charSequence);
        }
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) {
        if (charSequence instanceof SpannedString) {
            SpannedString spannedString = (SpannedString) charSequence;
            int length = this.text.length();
            this.text.append(spannedString.text, i, i2);
            // Spans come from SpanUtils.spansInRange for the i to i2 slice. Each returned start
            // and end is then shifted only by the prior text length.
            List list = SpanUtils.spansInRange(spannedString, i, i2, null);
            if (list != null) {
                int size = list.size();
                for (int i3 = 0; i3 < size; i3++) {
                    SpanEntry spanEntry = (SpanEntry) list.get(i3);
                    MutableRange mutableRange = new MutableRange(spanEntry.item, spanEntry.start + length, spanEntry.end + length, spanEntry.tag);
                    this.spans.add(mutableRange);
                }
            }
        } else {
            this.text.append(charSequence, i, i2);
        }
        return this;
    }

    public final SpannedString build() {
        StringBuilder sb = this.text;
        String sb2 = sb.toString();
        ArrayList arrayList = this.spans;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        ArrayList arrayList3 = this.spans;
        int size = arrayList3.size();
        for (int i = 0; i < size; i++) {
            MutableRange mutableRange = (MutableRange) arrayList3.get(i);
            // An end of Integer.MIN_VALUE marks an open span and is replaced by the full text
            // length, so the span runs to the end of the built text.
            int length = sb.length();
            int i2 = mutableRange.end;
            if (i2 != Integer.MIN_VALUE) {
                length = i2;
            }
            if (length == Integer.MIN_VALUE) {
                Preconditions2.fail("Item.end should be set first");
            }
            arrayList2.add(new SpanEntry(mutableRange.item, mutableRange.start, length, mutableRange.tag));
        }
        // The string and span list are new objects, so later appends do not change a SpannedString
        // already built.
        return new SpannedString(sb2, arrayList2);
    }
}
