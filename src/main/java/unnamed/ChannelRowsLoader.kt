/*
 * A suspend function object that, given a coroutine scope, casts its stored argument to the
 * launcher-channel worker and starts the worker's three row loads as async children of that scope.
 * It waits for them in start order and packs the results into one Triple.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.jellyfin.androidtv.integration.LeanbackChannelWorker

/**
 * The launcher channels worker's three rows, fetched together (BackgroundTaskLambda's kind 2,
 * moved): next up, suggestions and continue watching, as a Triple in that order.
 */
class ChannelRowsLoader(private var firstArg: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loadWorker(scope)

    private suspend fun loadWorker(scope: CoroutineScope): Any? {
        val service = firstArg as LeanbackChannelWorker
        // All three fetches start before the first await, so they overlap; results keep the order
        // first, second, third.
        val deferredNextUp = scope.async { service.first() }
        val deferredSuggestions = scope.async { service.second() }
        val deferredContinueWatching = scope.async { service.third() }
        // A fetch that fails makes its await throw, so no Triple is returned.
        val nextUp = deferredNextUp.await()
        val suggestions = deferredSuggestions.await()
        val continueWatching = deferredContinueWatching.await()
        return Triple(nextUp, suggestions, continueWatching)
    }
}
