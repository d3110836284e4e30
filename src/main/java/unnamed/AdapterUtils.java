/*
 * Two helpers fill a row adapter from a list through a conversion callback: addItems appends and
 * setItems replaces.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adds a loaded page of items to a row's adapter, each item made into what the row shows. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static void addItems(MutableItemAdapter adapter, List items, Function1 toRowItem) {
        for (Object item : items) {
            adapter.add(toRowItem.invoke(item));
        }
    }

    /** The adapter shows the given items in place of its own, each made into a row item from it and its index. */
    public static void setItems(MutableItemAdapter adapter, List items, Function2 toRowItem) {
        // Old rows are cleared first, and the index counts from 0. For example, [a, b] becomes
        // toRowItem(a, 0) and toRowItem(b, 1), with one redraw at the end.
        adapter.items.clear();
        for (int index = 0; index < items.size(); index++) {
            adapter.items.add(toRowItem.invoke(items.get(index), Integer.valueOf(index)));
        }
        adapter.notifyDataSetChanged();
    }
}
