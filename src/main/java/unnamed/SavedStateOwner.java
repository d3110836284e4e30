/*
 * Gives a SavedStateDelegate a SavedStateRegistry and a Lifecycle. The constructor restores a
 * controller from any Bundle the delegate holds under the registry key, then registers a provider
 * under that same key. The key-value methods pass straight to the delegate, and the controller and
 * LifecycleRegistry are otherwise created on first request.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;

public final class SavedStateOwner implements SavedStateProvider, SavedStateHolder {
    public final SavedStateDelegate delegate;
    public SavedStateController savedStateController;
    public LifecycleRegistry lifecycleRegistry;

    public SavedStateOwner(SavedStateDelegate delegate) {
        this.delegate = delegate;
        Object e = this.delegate.getValue("androidx.savedstate.SavedStateRegistry");
        // Only a Bundle triggers a restore. A missing or differently typed value leaves the
        // controller to be created later with no saved state.
        Bundle bundle = null;
        if (e instanceof Bundle) {
            bundle = (Bundle) e;
        }
        if (bundle != null && this.savedStateController == null) {
            SavedStateSource source = new SavedStateSource(this, new KindedFunction(this, (byte) 29));
            SavedStateController controller = new SavedStateController(source);
            this.savedStateController = controller;
            controller.performRestore(bundle);
        }
        // Registered only after the restore has read the previous value under the same key.
        this.delegate.register("androidx.savedstate.SavedStateRegistry", new KindedFunction(this, (byte) 27));
    }

    @Override
    public final Registration register(String key, Supplier provider) {
        return this.delegate.register(key, provider);
    }

    @Override
    public final boolean has(Object value) {
        return this.delegate.has(value);
    }

    @Override
    public final Map getProviders() {
        return this.delegate.getProviders();
    }

    @Override
    public final Object getValue(String key) {
        return this.delegate.getValue(key);
    }

    /**
     * A controller created here is restored with null, so saved state is only read from a Bundle
     * in the constructor.
     */
    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        SavedStateController controller;
        SavedStateController controller2 = this.savedStateController;
        if (controller2 == null) {
            SavedStateSource source = new SavedStateSource(this, new KindedFunction(this, (byte) 29));
            controller = new SavedStateController(source);
            this.savedStateController = controller;
            controller.performRestore(null);
        } else {
            controller = controller2;
        }
        return (SavedStateRegistry) controller.registry;
    }

    /**
     * Created on the first call with this as its owner, then reused on later calls.
     */
    @Override
    public final LifecycleRegistry getLifecycle() {
        LifecycleRegistry registry;
        LifecycleRegistry registry2 = this.lifecycleRegistry;
        if (registry2 == null) {
            registry = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = registry;
        } else {
            registry = registry2;
        }
        return registry;
    }
}
