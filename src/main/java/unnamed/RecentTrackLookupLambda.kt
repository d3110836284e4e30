package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Pointer handling selected by [kind]: a gesture loop that repeats while the context is
 * active, a press tracker, and a wait that records in a [MutableRef] how a press ended.
 */
internal class RecentTrackLookupLambda(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * The kind picks both the handler and how first and second are cast; a mismatched pair throws
     * ClassCastException here.
     */
    suspend fun invoke(scope: ScopeRunner): Any? = when (kind.toInt()) {
        0 -> runLookup(
            scope = scope,
            context = first as CoroutineContext,
            action = second as suspend (ScopeRunner) -> Any?,
        )
        1 -> runTrackCheck(scope, second as TrackChecker)
        else -> runRecentStatus(
            scope = scope,
            dispatch = first as Dispatch,
            ref = second as MutableRef,
        )
    }

    private suspend fun runLookup(
        scope: ScopeRunner,
        context: CoroutineContext,
        action: suspend (ScopeRunner) -> Any?,
    ): Any? {
        while (SwitchDispatcher.isActive(context)) {
            try {
                // A normal finish of the action also leads to a wait for the final pass before the
                // next round, so one gesture never starts two rounds at once.
                action(scope)
                awaitIdle(scope, Dispatch.Final)
            } catch (e: CancellationException) {
                // Only an inactive context ends the loop; otherwise wait and start over.
                if (!SwitchDispatcher.isActive(context)) {
                    throw e
                }
                awaitIdle(scope, Dispatch.Final)
            }
        }
        return Unit
    }

    private suspend fun runTrackCheck(scope: ScopeRunner, checker: TrackChecker): Any? {
        // The pointer id is kept so that releases of other pointers do not end the press.
        val down = awaitDown(scope)
        checker.onPress()
        // Wait until the pointer that went down is no longer pressed.
        while (true) {
            val event = awaitNextEvent(scope)
            if (event.changes.none { it.id == down.id && it.pressed }) {
                break
            }
        }
        checker.onRelease()
        return Unit
    }

    private suspend fun runRecentStatus(scope: ScopeRunner, dispatch: Dispatch, ref: MutableRef): Any? {
        while (true) {
            val event = scope.awaitEvent(dispatch)
            val changes = event.changes
            // All changes must go up together; with several pointers down, lifting only one does
            // not count as a release.
            if (changes.all { isChangedToUp(it) }) {
                ref.value = ReleasedPress(changes[0])
                break
            }
            // Type 2 ends the wait as a firm press before any consumption or bounds check is made.
            if (event.type == 2) {
                ref.value = FirmPress
                break
            }
            if (changes.any { it.isConsumed() || isOutside(it, scope.owner.size, scope.padding()) }) {
                ref.value = ExecutionError
                break
            }
            // A second look at the final pass catches changes consumed by other handlers after
            // this one saw the event.
            val check = scope.awaitEvent(Dispatch.Final)
            if (check.changes.any { it.isConsumed() }) {
                ref.value = ExecutionError
                break
            }
        }
        return Unit
    }
}
