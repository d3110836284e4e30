/*
 * Adds a focus-state child node whose callback points at onFocusStateChange. On each change, while
 * that node is focused, it swaps the tracked Requester: it detaches the previous one and attaches
 * and stores the one that a launched ActionTask left in a MutableRef.
 */
package unnamed;

public final class FocusableNode extends NodeBase implements FocusTarget, Tracked {
    public final FocusStateHolder focusTarget;
    public Requester requester;

    public FocusableNode() {
        FocusStateHolder focusHolder = new FocusStateHolder(0, new FocusChangeReference(2, this, FocusableNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        addNode(focusHolder);
        this.focusTarget = focusHolder;
    }

    @Override
    public final void onChanged() {
        MutableRef ref = new MutableRef();
        CoroutineFlows.launch(this, new ActionTask(ref, this, (byte) 22));
        // If the launched task has not set ref.value by this point, current is null, and a focused
        // node detaches the previous requester and keeps none.
        Requester current = (Requester) ref.value;
        if (this.focusTarget.getFocusState().isFocused()) {
            Requester previous = this.requester;
            if (previous != null) {
                previous.detach();
            }
            if (current != null) {
                current.attach();
            }
            this.requester = current;
        }
    }
}
