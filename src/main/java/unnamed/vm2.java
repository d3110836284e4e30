/*
 * Implementers write d instead of onStateChanged. The lifecycle calls the default onStateChanged,
 * which passes the owner and event to d unchanged, so d sees every event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** androidx's LifecycleEventObserver under the files' name: d is its onStateChanged. */
public interface vm2 extends LifecycleEventObserver {
    void d(LifecycleOwner owner, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        d(source, event);
    }
}
