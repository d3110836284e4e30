/*
 * Registers itself with a SavedStateRegistry under "androidx.savedstate.Restarter" as soon as it
 * is constructed. When state is saved, it writes the set's entries as a string list under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.LinkedHashSet;

// androidx.savedstate's Recreator provider: StateProvider and StateRegistry are the served
// SavedStateRegistry's provider and registry.
public final class RestartableClassRegistry implements SavedStateRegistry.SavedStateProvider {
    /**
     * LinkedHashSet drops duplicates and keeps insertion order, so each entry is saved once, in
     * the order it was added.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public RestartableClassRegistry(SavedStateRegistry registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // Starts from a bundle built with zero entries, so the classes list is its only content.
        Bundle bundle = Bits.bundleOf((SizeEntry[]) Arrays.copyOf(new SizeEntry[0], 0));
        bundle.putStringArrayList("classes_to_restore", OptionPicker.toArrayList(CollectionsKt.toList(this.classesToRestore)));
        return bundle;
    }
}
