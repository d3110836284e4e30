/*
 * Holds an ordered list of values and hands them out by type. getFirstTyped always returns the
 * first element. getValueOfType uses a moving cursor and falls back to a search from the start.
 * Equality, hash and text form depend only on the list, not on the cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterHolder {

    /**
     * Cursor into values for getValueOfType; it never goes past the last index.
     */
    public int index;
    public final List values;

    public ParameterHolder(int defaults, ArrayList list) {
        // Bit 1 of defaults ignores the given list and starts with a new empty ArrayList.
        ArrayList initial = (defaults & 1) != 0 ? new ArrayList<>() : list;
        values = initial;
    }

    public Object getFirstTyped(TypeKey type) {
        // The index is fixed at 0, so only the first element is ever returned, and its type is not
        // checked. An empty list throws InjectionException naming the type.
        byte index = 0;
        try {
            if (this.values.size() <= index) {
                throw new InjectionException("Can't get injected parameter #" + index + " from " + this + " for type '" + TypeNames.nameOf(type) + "'");
            }
            Object obj = this.values.get(index);
            return obj;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(th);
        }
    }

    public Object getValueOfType(TypeKey type) {
        // Empty list gives null without touching the cursor.
        if (this.values.isEmpty()) {
            return null;
        }
        Object obj = this.values.get(this.index);
        if (!type.isInstance(obj)) {
            obj = null;
        }
        if (obj == null) {
            obj = null;
        }
        // The cursor advances only on a match and stops at the last index. With 3 values and index
        // 2, a match leaves it at 2.
        if (obj != null && this.index < this.values.size() - 1) {
            this.index++;
        }
        if (obj == null) {
            // When the cursor's value does not match, the first matching value from the start is
            // returned and the cursor stays put. No match gives null.
            Iterator it = this.values.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                if (type.isInstance(found)) {
                    break;
                }
            }
            if (found == null) {
                return null;
            }
            return found;
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParameterHolder) {
            return this.values.equals(((ParameterHolder) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Text form is the literal prefix followed by the joined list contents.
        sb.append("DefinitionParameters");
        sb.append(CollectionUtils.joinToString(this.values));
        return sb.toString();
    }

    /**
     * The unchecked cast to T lets checked throwables escape without a throws clause. The return
     * type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
