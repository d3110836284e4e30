package unnamed;

/**
 * Compose foundation's Selection.AnchorInfo: one end of a text selection, as a character offset in
 * the selectable with the given id. Compared and printed by Selection.
 */
public final class SelectionPoint {
    /**
     * This keeps no text direction, whereas Compose's AnchorInfo also holds one and compares it.
     */
    public final int offset;
    public final long selectableId;

    public SelectionPoint(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionPoint && ((SelectionPoint) other).offset == offset
                && ((SelectionPoint) other).selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        return offset * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
