/*
 * Stores extras in a map keyed by CreationExtras.Key. get returns null for a key that was never
 * put, and a later put under the same key replaces the earlier value.
 */
package unnamed;

import java.util.LinkedHashMap;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.lifecycle's CreationExtras, joined to the library's so that view model factories read
 * it: the extras a view model is created with, by key.
 */
public class KeyedExtras extends CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public Object get(CreationExtras.Key key) {
        return this.extras.get(key);
    }
}
