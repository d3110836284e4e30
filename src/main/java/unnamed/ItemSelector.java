/*
 * Orders items by kind, and any kind but 24 throws UnsupportedOperationException on its first
 * comparison.
 */
package unnamed;

import java.util.Comparator;

/**
 * An order of list items, by kind: 24 orders the licenses screen's libraries (Metadata) by name,
 * ignoring case. The files build no other kind yet.
 */
public final class ItemSelector implements Comparator<Object> {
    public final byte kind;

    public ItemSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 24) {
            throw new UnsupportedOperationException("No order of kind " + kind);
        }
        // Case is ignored, so "apache" sorts before "Zlib", although in plain string order
        // lowercase letters come after uppercase.
        return ((Metadata) first).name.compareToIgnoreCase(((Metadata) second).name);
    }
}
