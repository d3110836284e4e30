package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Adds a loaded page of items to a row's adapter, each item made into what the row shows. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static void addItems(MutableItemAdapter adapter, List items, Function1 toRowItem) {
        for (Object item : items) {
            adapter.add(toRowItem.invoke(item));
        }
    }
}
