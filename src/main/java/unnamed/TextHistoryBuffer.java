/*
 * A newest-first linked history of text entries, bounded by the summed length of their texts.
 */
package unnamed;

public final class TextHistoryBuffer {
    private static final int MAX_HISTORY_LENGTH = 100_000;
    public f13 head;
    public f13 tail;
    public int length;
    public Long lastUpdated;
    public boolean dirty;

    public final void addEntry(cm5 newEntry) {
        uf annotatedString = newEntry.a;
        this.dirty = false;
        // An identical entry changes nothing. An entry with the same text but other differences
        // replaces the head's entry without adding to length.
        if (newEntry.equals(head != null ? (cm5) this.head.s : null)) return;

        String text = annotatedString.r;

        String headText = head != null ? ((cm5) this.head.s).a.r : null;

        if (ea2.g(text, headText)) {
            if (this.head != null) {
                this.head.s = newEntry;
            }
            return;
        }
        this.head = new f13(this.head, newEntry, (byte) 16);
        this.tail = null;
        length += text.length();
        // Past 100000 characters with at least two nodes, the walk stops at the next-to-last node
        // and cuts off the last one.
        if (length <= MAX_HISTORY_LENGTH || (head != null ? (f13) head.r : null) == null) return;

        // Drop the oldest entry
        f13 node = head;
        while (node != null && node.r != null && ((f13) node.r).r != null) {
            node = (f13) node.r;
        }

        if (node == null) return;

        node.r = null;
    }
}
