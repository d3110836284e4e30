/*
 * Adapts viewModel.restartPlaybackLogic to the raw two-argument function that a coroutine builder
 * runs. It takes the scope out of the given LaunchedScope and starts the suspend call on the given
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The photo slideshow's auto-advance job (ItemCarouselViewModel): the periodic advance in its own scope. */
class PlaybackLambda(
    private val viewModel: ItemCarouselViewModel,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    /** Run by wh3's builders with their scope (LaunchedScope) and continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(launched: Any?, continuation: Any?): Any? {
        val scope = (launched as LaunchedScope).scope
        // Starts with no dispatch, so it returns either COROUTINE_SUSPENDED or the call's result
        // straight away.
        return suspend { viewModel.restartPlaybackLogic(scope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
