package unnamed;

/**
 * Listener that sets the owner's selected position from the grid held by the
 * state holder, then forwards the event to the owner's listener.
 */
public final class ForwardingEventListener implements ItemEventListener {
    public final ItemOwner owner;
    public final StateHolder stateHolder;

    public ForwardingEventListener(ItemOwner owner, StateHolder stateHolder) {
        this.owner = owner;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onEvent(GridItemData item, Object interaction, GridItemFlags flags, Object binder) {
        BoundItemHolder vh = (BoundItemHolder) binder;
        // The position is read from the fragment at event time and set on the owner before
        // forwarding, so the listener sees it already updated.
        int selectedPosition = ((ItemGridFragment) this.stateHolder.fragment).selectedPosition;
        ItemOwner owner = this.owner;
        owner.setSelectedPosition(selectedPosition);
        ItemListener listener = owner.listener;
        // With no listener the position is still updated.
        if (listener != null) {
            listener.onEvent(item, interaction, flags, vh);
        }
    }
}
