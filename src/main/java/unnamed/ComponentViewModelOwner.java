/*
 * Acts as the view-model store owner, saved-state registry owner and lifecycle owner for one host
 * fragment. The lifecycle tracker and the registry holder are created lazily by ensureInitialized,
 * which each of the three getters calls first. That setup runs once: it builds the tracker, builds
 * and attaches the registry holder, then runs the initializer. Creation extras are built anew on
 * each request from the fragment's application, the fragment, this owner and the fragment
 * arguments.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.util.Map;

public final class ComponentViewModelOwner implements DefaultExtrasProvider, StateRegistryOwner, ModelStoreOwner {
    public final HostFragment owner;
    public final ViewModelStore viewModelStore;
    public final InitializerTask initializer;
    public LifecycleTracker lifecycleRegistry = null;
    public CharSequenceSplitter viewModelHolder = null;

    public ComponentViewModelOwner(HostFragment owner, ViewModelStore viewModelStore, InitializerTask initializer) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
        this.initializer = initializer;
    }

    /**
     * No initialization check is made here: a call before any getter or ensureInitialized throws
     * NullPointerException.
     */
    public final void handleLifecycleEvent(Lifecycle.Event event) {
        this.lifecycleRegistry.handleEvent(event);
    }

    public final void ensureInitialized() {
        // A null tracker is the only sign that setup has not run. The holder is set in the same
        // block, so after it the two fields are non-null together.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this, true);
            this.viewModelHolder = new CharSequenceSplitter(new StateRegistryImpl(this, new OwnerAction(this, (byte) 29)));
            this.viewModelHolder.attach();
            // The initializer runs last, after the registry holder is attached.
            this.initializer.run();
        }
    }

    @Override
    public final MutableExtras getDefaultViewModelCreationExtras() {
        HostFragment fragment = this.owner;
        Context context = fragment.requireContext().getApplicationContext();
        Application application = null;
        // Unwrap context wrappers until the Application is found
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        // A new extras map is returned on every call, so callers never share one.
        MutableExtras factory = new MutableExtras(0);
        Map initialExtras = factory.map;

        if (application != null) {
            initialExtras.put(ViewModelFactories.APPLICATION_KEY, application);
        }
        // The fragment is registered as the registry owner and this object as the store owner.
        initialExtras.put(ExtrasKeys.REGISTRY_OWNER, fragment);
        initialExtras.put(ExtrasKeys.STORE_OWNER, this);

        Bundle arguments = fragment.arguments;
        // Default arguments are added only when the fragment has an arguments bundle.
        if (arguments != null) {
            initialExtras.put(ExtrasKeys.DEFAULT_ARGS, arguments);
        }
        return factory;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return (StateRegistry) this.viewModelHolder.registry;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }
}
