/*
 * Records the running coroutine's Job on the view model, then publishes an empty list as the
 * result state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The about screen's update check (kind 6), which the screen starts on resume and from its
 * check-for-updates button: while it runs its job is the view model's updateAvailableState, so
 * that no second check starts; its end publishes the versions found as the view model's
 * updateResultState, which the screen shows. Where the check looks for a newer version is in no
 * file (nor has the library-folder server an update source), so it finds none.
 */
class DispatchedLaunchBlock(
    private val viewModel: AboutViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The Job is read from the running scope's context; the !! throws if that context holds no
        // Job, which a scope made by launch always has.
        viewModel.updateAvailableState = scope.coroutineContext[Job]!!
        viewModel.updateResultState.value = emptyList<Any>()
    }
}
