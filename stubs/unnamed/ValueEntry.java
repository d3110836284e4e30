package unnamed;

/** A value held under a key (KeyedValue). */
public interface ValueEntry {
}
