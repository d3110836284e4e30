/*
 * ViewModel holding an insertion-ordered map, so the map lives as long as the ViewModel does.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends ViewModel {
    public final LinkedHashMap entries;

    public LinkedMapHolder() {
        this.entries = new LinkedHashMap<>();
    }
}
