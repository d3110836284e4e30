/*
 * Reads the about fragment's view model on each click, and starts an update check in that view
 * model's scope unless one is already active.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.Dispatchers;

/**
 * The about screen's check-for-updates button (kind 6): starts the view model's update check on
 * the IO dispatcher, as the screen does on resume, unless one is running.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final byte kind;

    public ViewClickListener(AboutFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AboutViewModel viewModel = fragment.getViewModel();
        // Returning here stops repeated presses from stacking checks while one is still running.
        if (viewModel.updateAvailableState.isActive()) {
            return;
        }
        // The scope belongs to the view model, so the check is cancelled if the view model is
        // cleared before the check ends.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.getIO(), null, new DispatchedLaunchBlock(viewModel, null, (byte) 6), 2);
    }
}
