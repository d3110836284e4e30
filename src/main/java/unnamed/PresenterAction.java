/*
 * A CallbackTask, built with the given scope and false, whose handle() calls get() on its
 * ActionState's callback and drops the result.
 */
package unnamed;

public final class PresenterAction extends CallbackTask {
    public final ActionState state;

    public PresenterAction(ActionState actionState, LaunchScope coroutineScope) {
        super(coroutineScope, false);
        this.state = actionState;
    }

    @Override // unnamed.CallbackTask
    public final void handle() {
        this.state.callback.get();
    }
}
