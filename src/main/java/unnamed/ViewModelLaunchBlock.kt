/*
 * Wraps the about view model's loadState as a suspend function of a coroutine scope, so that a
 * launcher can run it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The about screen's load on resume (kind 25): the view model's loadState, in its own scope. */
class ViewModelLaunchBlock(
    private val viewModel: AboutViewModel,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState()
    }
}
