/*
 * Runs the stored block with a ScopedAction built from the shared state and the caller's coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollectLambda(
    private val caseId: Byte,
    private val block: suspend ScopedAction.() -> Unit,
    private val state: MutableState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ScopedAction(state, scope.coroutineContext).block()
    }
}
