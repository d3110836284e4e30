/*
 * Immutable pair of a value and the EntryKey it is stored under, exposed as a ValueEntry.
 */
package unnamed;

public final class KeyedValue implements ValueEntry {
    public final Object value;
    public final EntryKey scope;

    public KeyedValue(Object value, EntryKey key) {
        this.value = value;
        this.scope = key;
    }
}
