/*
 * A plain WeakReference subclass; the referent can be cleared once it is only weakly reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object referent) {
        super(referent);
    }
}
