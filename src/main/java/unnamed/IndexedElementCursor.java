package unnamed;

/**
 * A {@link CursorBase} implementation that enumerates the immediate children of an
 * {@link ElementGroup} using numeric indices. Each position corresponds to an
 * element's ordinal index inside the underlying group.
 */
public final class IndexedElementCursor extends CursorBase {
    public final ElementGroup source;
    public final int size;
    public int index;

    public IndexedElementCursor(CursorContext context, ElementGroup source) {
        super(context, null);
        this.source = source;
        this.size = source.elements.size();
        // Starting at -1 makes the first advance return index 0; an empty group returns -1 at
        // once.
        this.index = -1;
    }

    @Override
    public Element getRoot() {
        return this.source;
    }

    @Override
    public int advance(Requirement subject) {
        if (index < size - 1) {
            return ++index;
        }
        return -1;
    }

    @Override
    public Element resolve(String key) {
        // The key must be a decimal index in range, as produced by describe; anything else throws.
        return (Element) source.elements.get(Integer.parseInt(key));
    }

    @Override
    public String describe(Requirement subject, int position) {
        return String.valueOf(position);
    }
}
