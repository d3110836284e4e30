/*
 * Presents an array of enum constants as a read-only list for Kotlin's EnumEntries. Membership and
 * index lookups use a constant's ordinal as the array index and check identity at that slot, so
 * they run in constant time rather than scanning.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public final class OptionList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] elements;

    public OptionList(Enum[] enumArr) {
        super();
        enumArr.getClass();
        this.elements = enumArr;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Enum[] entries = this.elements;
        // Example: in an array A, B, C, B.ordinal() is 1 and elements[1] is B, so B is contained;
        // a constant of another enum with ordinal 1 fails the identity check.
        return ((Enum) ArrayUtils.getOrNull(entry.ordinal(), entries)) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.elements;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        // An index outside 0 to size-1 goes to the throwing helper; the return after it is reached
        // only if that helper returns.
        ThrowHelpers.throwIndexOutOfBounds(SizeConversions.formatPair(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayUtils.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }

    /**
     * Gives the same answer as indexOf, since only the slot at the constant's ordinal is checked.
     */
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayUtils.getOrNull(ordinal, this.elements)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
