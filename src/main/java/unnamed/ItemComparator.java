/*
 * Compares item records, swaps slots, and reports delimiter, separator and size.
 */
package unnamed;

public interface ItemComparator {

    int compare(ItemRecord t, ItemRecord u);

    char getDelimiter();

    char getSeparator();

    void swap(ItemSlot target, ItemSlot source, int flags);

    int size();
}
