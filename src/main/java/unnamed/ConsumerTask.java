/*
 * Holds one EventPayload and delivers it to a listener supplied at call time, through either of
 * two callback interfaces.
 */
package unnamed;

public final class ConsumerTask implements Consumer2, ValueConsumer {
    public final EventPayload target;
    public final byte kind;

    @Override
    public void handle(Object target) {
        byte kind = this.kind;
        EventPayload value = this.target;
        // The argument must be a PayloadListener; any other type fails here with
        // ClassCastException.
        PayloadListener arg = (PayloadListener)target;
        switch (kind) {
            case 0:
                arg.onPayload(value);
                return;
            default:
                arg.onPayload(value);
                return;
        }
    }

    @Override
    public void accept(Object target) {
        // Same payload, but accept expects a PayloadSink and calls receive instead.
        EventPayload value = this.target;
        ((PayloadSink)target).receive(value);
    }

    public ConsumerTask(EventPayload target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
