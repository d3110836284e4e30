/*
 * Map entry for a StringMap whose equality and hash use only the key and value, ignoring the
 * backing map; setValue writes through to the map when it holds the key.
 */
package unnamed;

import java.util.Map;

public final class StringMapEntry implements Map.Entry<Object, Object>, Cloneable {
    public String key;
    public String value;
    public StringMap map;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && StringMapEntry.class == other.getClass()) {
            StringMapEntry that = (StringMapEntry) other;
            // Two entries with null keys and null values are equal. The hash is 31 times the key
            // hash plus the value hash, each 0 for null.
            if (key != null ? !key.equals(that.key) : that.key != null) {
                return false;
            } else {
                return value != null ? value.equals(that.value) : that.value == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() {
        StringMapEntry entry = null;
        try {
            // Object.clone makes a shallow copy, so the clone shares the same map reference.
            entry = (StringMapEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            UncheckedThrows.throwUnchecked(e);
        }

        return entry;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public Object setValue(Object value) {
        String newValue = (String) value;
        StringMap map = this.map;
        String key = this.key;
        // The returned old value is read from the map, not from this.value; a missing key and a
        // stored null both return an empty string.
        String oldValue = "";
        int index = map.indexOf(key);
        if (index != -1) {
            oldValue = map.values[index];
            if (oldValue == null) {
                oldValue = "";
            }
        }

        // If the map lacks the key, only this entry's value changes.
        index = map.indexOf(key);
        if (index != -1) {
            map.values[index] = newValue;
        }

        this.value = newValue;
        return oldValue;
    }
}
