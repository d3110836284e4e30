/*
 * Node that holds a slot source and an observable value, and attaches one handler node in its
 * constructor; setState replaces the held value.
 */
package unnamed;

public final class StateSlot extends CompositeNode implements AttachableNode, PlacementObserver {

    public SlotSource source;
    public final MutableValue valueState;

    public StateSlot(SlotSource source) {
        this.source = source;
        // Holds null until setState is first called.
        this.valueState = new MutableValue(null, ValuePolicy.DEFAULT);
        NodeLambda lambda = new NodeLambda(this, (byte) 3);
        HandlerKey key = HandlerDefaults.EMPTY_KEY;
        addNode(new HandlerNode(null, null, lambda));
    }

    @Override
    public final void setState(SlotValue value) {
        this.valueState.setValue(value);
    }
}
