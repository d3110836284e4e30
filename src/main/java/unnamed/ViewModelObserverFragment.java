/*
 * Modifier node that registers itself on a runner while attached. When the runner has a callback,
 * it starts an observation and keeps its handle, so detaching can unlink it.
 */
package unnamed;

public final class ViewModelObserverFragment extends ModifierNode {
    public final SuspendingRunner viewModel;
    public HitTestNode pendingJob;

    public ViewModelObserverFragment(SuspendingRunner viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAttach() {
        SuspendingRunner oldViewModel = this.viewModel;
        // The node is registered even when no callback is set.
        oldViewModel.node = this;

        if (oldViewModel.callback == null) {
            return;
        }

        NodeCallback lambda = new NodeCallback(this, oldViewModel, (byte) 4);
        // The returned handle is kept so onDetach can unlink the observation.
        this.pendingJob = SerializationHelper.observe(this, lambda);
    }

    @Override
    public final void onDetach() {
        SuspendingRunner oldViewModel = this.viewModel;
        // Clears the runner's node only if it still points here, so a node that registered later
        // keeps its place.
        if (oldViewModel.node == this) {
            oldViewModel.node = null;
        }
        HitTestNode job = this.pendingJob;
        if (job != null) {
            job.unlink();
        }
        // Cleared in every case, so a second detach does not unlink the same handle twice.
        this.pendingJob = null;
    }
}
