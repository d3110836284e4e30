/*
 * Forwards each lifecycle event to one of two handlers, picked by the byte tag fixed at
 * construction. Tag 0 passes the event to EffectHolder.handleEvent. Any other tag recomputes a
 * StateController's snapshot when the event matches a stored target event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverAdapter implements StateChangeObserver {
    public final byte type;
    public final Object value;
    public final Object value2;

    /**
     * The two operands change meaning with the tag. For tag 0, value is the EffectScope and value2
     * the EffectHolder.
     */
    public ObserverAdapter(Object obj, Object obj2, byte b) {
        this.type = b;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner playerHost, Lifecycle.Event event) {
        byte b = this.type;
        Object obj = this.value2;
        Object obj2 = this.value;
        switch (b) {
            case 0:
                EffectHolder.handleEvent((EffectScope) obj2, (EffectHolder) obj, playerHost, event);
                return;
            default:
                // For other tags, value is the event to wait for and value2 the controller.
                // Matching events are ignored while the controller reports INITIAL.
                if (event == ((Lifecycle.Event) obj2) && !MetadataParser.areEqual(((StateController) obj).currentState(), StateValues.INITIAL)) {
                    StateSnapshot snapshot = ((StateController) obj).computeState();
                    ((StateController) obj).state.setValue(snapshot);
                    return;
                }
                return;
        }
    }
}
