/*
 * Forwards lifecycle events to one target whose expected type depends on the kind byte. Kind 0
 * copies each event's target state into a StateHolder and calls update, and kind 1 tracks started
 * versus stopped on a ToggleObserver. Any other kind disposes its target on destroy. A target of
 * the wrong type for its kind causes a ClassCastException on the first event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                StateHolder stateHolder = (StateHolder) target;
                stateHolder.getClass();
                stateHolder.value = event.getTargetState();
                stateHolder.update();
                break;
            case 1:
                ToggleObserver toggleObserver = (ToggleObserver) target;
                // Events other than start and stop leave the flag as it was.
                if (event == Lifecycle.Event.ON_START) {
                    toggleObserver.active = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    toggleObserver.active = false;
                }
                break;
            default:
                Disposable disposable = (Disposable) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
                break;
        }
    }
}
