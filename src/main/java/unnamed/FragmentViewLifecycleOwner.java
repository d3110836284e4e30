/*
 * Wraps a view LifecycleOwner and exposes its lifecycle as the field mLifecycleRegistry, fixed at
 * construction, so later reads never go back to the owner. initialize may be called any number of
 * times and changes nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * fragment's FragmentViewLifecycleOwner (the lifecycle of a fragment's view) as the files reach
 * into it: initialize() makes sure its registry exists and mLifecycleRegistry is that registry.
 * androidx keeps both package-private, so this wears them over the owner that androidx made, whose
 * registry exists once the view is being created.
 */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public final LifecycleOwner owner;
    public final Lifecycle mLifecycleRegistry;

    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        this.owner = owner;
        this.mLifecycleRegistry = owner.getLifecycle();
    }

    public final void initialize() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }
}
