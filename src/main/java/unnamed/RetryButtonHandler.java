/*
 * Retry forwards the value 2 to the view model's state.update.
 */
package unnamed;

public final class RetryButtonHandler {
    public final PlayerHolder viewModel;

    public RetryButtonHandler(PlayerHolder viewModel) {
        this.viewModel = viewModel;
    }

    public final void retry() {
        this.viewModel.state.update(2);
    }
}
