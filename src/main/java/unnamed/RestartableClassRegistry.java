package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class RestartableClassRegistry implements StateProvider {
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public RestartableClassRegistry(StateRegistry registry) {
        // Registers under this fixed key, so saved state is found again under the same name.
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = Bits.bundleOf((SizeEntry[]) Arrays.copyOf(new SizeEntry[0], 0));
        // Saves the class names in insertion order, since the set is a LinkedHashSet.
        bundle.putStringArrayList("classes_to_restore", OptionPicker.toArrayList(CollectionUtils.toList(this.classesToRestore)));
        return bundle;
    }
}
