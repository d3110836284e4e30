/*
 * Connects back-press handling to a dispatcher obtained through a LazyValue. registerCallback
 * wraps a BackStack entry in a disabled callback and adds it to the dispatcher's callback list. It
 * then ties that callback to the owner's lifecycle with an observer, and queues the observer's
 * removal in the entry's cleanups. attachToDispatcher registers two DispatcherCallback objects
 * with different priorities on the same callback list.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistry {
    public final Runnable onBackInvoked;
    public final LazyValue dispatcher;

    public BackCallbackRegistry(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        DispatcherInitializer init = new DispatcherInitializer(this, (byte) 19);
        this.dispatcher = new LazyValue(init);
    }

    public final void registerCallback(BackStack entry, PlayerHost lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.lifecycle();
        // A destroyed owner gets nothing registered, so no observer or cleanup is left behind for
        // it.
        if (lifecycle.state == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            return;
        }

        BackEventListener logger = new BackEventListener(entry, lifecycleOwner);
        BackCallbackWrapper wrapper = new BackCallbackWrapper(entry, logger);
        entry.callbacks.add(wrapper);
        // The wrapper is disabled before it reaches the dispatcher and the lifecycle observer.
        wrapper.setEnabled(false);

        BackDispatcher disp = getDispatcher();
        EmojiMetadataRepo.addCallback(disp.callbacks, wrapper);

        LifecycleObserverWrapper observerWrapper = new LifecycleObserverWrapper(wrapper, this, lifecycle);
        lifecycle.addObserver(observerWrapper);

        // The removal is kept as an AutoCloseable in the entry's cleanups, so running those
        // cleanups detaches the observer from this lifecycle.
        AutoCloseable closeable = () -> lifecycle.removeObserver(observerWrapper);
        entry.cleanups.add(closeable);
    }

    public final BackDispatcher getDispatcher() {
        return (BackDispatcher) dispatcher.getValue();
    }

    public final void attachToDispatcher(OnBackInvokedDispatcher dispatcher) {
        DispatcherCallback systemDefault = new DispatcherCallback(dispatcher, 0); //priority = PRIORITY_DEFAULT
        // Both callbacks go onto the same dispatcher's list, each created with its own priority.
        BackDispatcher disp = getDispatcher();
        disp.callbacks.registerOnBackPressedCallback(systemDefault, 1);

        DispatcherCallback back = new DispatcherCallback(dispatcher, 1000000); //priority = PRIORITY_OVERLAY
        disp = getDispatcher();
        disp.callbacks.registerOnBackPressedCallback(back, 0);
    }
}
