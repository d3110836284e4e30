package unnamed;

/** The node of Modifier.focusRequester: registered with its requester while attached. */
public final class FocusRequesterNode extends ModifierNode {
    public FocusRequester focusRequester;

    @Override
    public void onAttach() {
        focusRequester.nodes.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.nodes.remove(this);
    }
}
