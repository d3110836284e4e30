/*
 * Packs one deferred event delivery into a Runnable so it can be posted and run later. The kind
 * byte set at construction decides how run casts source and payload. Kind 0 hands code and payload
 * to a DispatchOwner's receiver. Kind 1 passes an EventSource's two values plus code to a payload
 * consumer. Any other kind unpacks a Pair payload for a PairDispatcher's listener.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object source;
    public final byte code;
    public final Object payload;

    public DispatchRunnable(DispatchOwner dispatchOwner, int code, Object payload) {
        this.kind = 0;

        this.source = dispatchOwner;
        // Code is narrowed to a byte, so only -128 to 127 survive intact; for example, 300 becomes
        // 44.
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Receiver) ((DispatchOwner) source).receiver)
                        .onEvent(code,
                                payload);
                return;

            case 1:
                EventSource pair = (EventSource) source;

                ((EventConsumer) payload)
                        .deliver(
                                pair.primary,
                                pair.secondary,
                                code);
                return;

            default:
                PairDispatcher owner = (PairDispatcher) source;
                // The pair's first element must be an Integer and its second a PairItem, or these
                // casts throw ClassCastException.
                Pair pair1 = (Pair) payload;
                PairItem item = (PairItem) pair1.second;

                owner.parent.listener.dispatch(
                        (Integer) pair1.first,
                        item,
                        code);
        }
    }

    public DispatchRunnable(byte kind, int code, Object source, Object payload) {
        this.kind = kind;

        this.source = source;
        this.payload = payload;
        this.code = (byte) code;
    }
}
