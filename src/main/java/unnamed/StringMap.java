/*
 * Keeps keys and values at matching indexes, starting with room for three.
 */
package unnamed;

/**
 * An element's attributes as two parallel arrays of keys and values, of which the first size
 * entries are used.
 */
public final class StringMap {
    public int size;
    public String[] keys = new String[3];
    public String[] values = new String[3];

    /** The index of key, or -1 when it is absent. */
    public int indexOf(String key) {
        for (int i = 0; i < size; i++) {
            // Lookup is linear and case-sensitive, the first match wins, and key must not be null.
            if (key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }
}
