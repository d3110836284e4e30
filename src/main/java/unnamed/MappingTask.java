/*
 * Adapts a delegate Consumer, with the kind byte choosing how the input is cast and what is
 * returned. Depending on kind it returns a Boolean for a gesture, Unit after passing a string, a
 * snapshot after recording its id, or the delegate's own result for a Long.
 */
package unnamed;

import kotlin.Unit;

public final class MappingTask implements Consumer {
    public final byte kind;
    public final Consumer delegate;

    public MappingTask(Consumer consumer, byte kind) {
        this.kind = kind;
        this.delegate = consumer;
    }

    @Override // unnamed.Consumer
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                NodeElement element = (NodeElement) obj;
                if (element instanceof GestureNode) {
                    // Only a GestureNode is accepted. Its gesture goes to the delegate, whose
                    // result must be a Boolean, and any other node goes to throwIllegalState.
                    return Boolean.valueOf(((Boolean) this.delegate.apply(((GestureNode) element).gesture)).booleanValue());
                }
                SwitchDispatcher.throwIllegalState("Node is not a GestureNode instance");
                return null;
            case 1:
                String it = (String) obj;
                // Kinds 1 and 2 discard the delegate's result and return Unit.
                this.delegate.apply(it);
                break;
            case 2:
                String it2 = (String) obj;
                this.delegate.apply(it2);
                break;
            case 3:
                StateSnapshot snapshot = (StateSnapshot) this.delegate.apply((SnapshotSource) obj);
                synchronized (SnapshotGlobals.LOCK) {
                    // The id is added under SnapshotGlobals.LOCK so that concurrent updates of
                    // openIds cannot lose one another's ids.
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.plus(snapshot.id());
                }
                return snapshot;
            default:
                Long it3 = (Long) obj;
                return this.delegate.apply(it3);
        }
        return Unit.INSTANCE;
    }
}
