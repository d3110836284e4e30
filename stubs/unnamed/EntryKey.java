package unnamed;

/** The key a KeyedValue is scoped to. */
public interface EntryKey {
}
