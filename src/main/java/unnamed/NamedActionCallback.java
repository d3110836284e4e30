/*
 * Reacts to a cancelled timer on the item screen held by TimerActions: it clears the screen's
 * recording timer first and then shows a toast from a string resource.
 */
package unnamed;

/**
 * The record button's answer once the server has cancelled the program's timer (TimerActions kind
 * 2, the only kind): the screen shows the program without a timer and the toast says so.
 */
public final class NamedActionCallback implements ResultCallback {
    public final byte kind;
    public final TimerActions owner;

    public NamedActionCallback(TimerActions owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object timerId) {
        // timerId is not read. The screen is the owner's view, and requireContext throws
        // IllegalStateException if that fragment is not attached.
        ItemFragment target = this.owner.view;
        target.setRecTimer(null);
        ToastHelper.showToastRes(target.requireContext(), 2131886735);
        return null;
    }
}
