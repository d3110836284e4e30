/*
 * Maps a lazy list index to a stable key: the name of the enum constant at that index in items.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's item keys, by kind: 1 and 2 key the AVC and HEVC level lists' rows by the level's
 * name. The files build no other kind yet.
 */
public final class ItemKeyProvider implements Consumer {
    public final List items;
    public final byte kind;

    public ItemKeyProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // Any kind other than 1 or 2 throws. Both current kinds share the enum-name key, so index
        // 0 of a level list keys as its first constant's name.
        if (kind != 1 && kind != 2) {
            throw new UnsupportedOperationException("No item key of kind " + kind);
        }
        return ((Enum) items.get(((Number) index).intValue())).name();
    }
}
