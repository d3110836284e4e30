/*
 * Runs one of several suspend bodies chosen by caseId, reading its inputs from the four
 * constructor arguments by casting them to the types that case expects. Case 0 runs two fetches in
 * parallel on the IO dispatcher and sends the pair of results, or the failure, to callbacks. Cases
 * 3 and 4 register the calling job as the current mutation and then run a block under the mutex's
 * lock. Any other id turns a network response into a media result and updates the shared
 * references.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import org.jellyfin.androidtv.integration.LeanbackChannelWorker
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType

/**
 * Arguments per case:
 * 0: item api, result callback, error callback
 * 1: item, image request
 * 2: channel worker
 * 3, 4: mutex, block to run under it
 * 5: snapshot reference, resolver, cached response reference, network request
 */
class BackgroundTaskLambda(
    private val caseId: Byte,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private var fourthArg: Any?,
) {
    /**
     * The receiver must be a CoroutineScope for cases 0 to 4 and an ItemDetails for every other
     * id, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(receiver: Any?): Any? =
        when (caseId.toInt()) {
            0 -> loadAttempt(receiver as CoroutineScope)
            // The backdrop and logo loader moved to BackdropLogoLoader.
            1 -> BackdropLogoLoader(firstArg, secondArg)(receiver as CoroutineScope)
            // The channel worker's kind moved to ChannelRowsLoader.
            2 -> ChannelRowsLoader(firstArg)(receiver as CoroutineScope)
            3 -> runMutation(receiver as CoroutineScope)
            4 -> runMutationExclusive(receiver as CoroutineScope)
            else -> resolveItemBody(receiver as ItemDetails)
        }

    private suspend fun loadAttempt(scope: CoroutineScope): Any? {
        val fetch = firstArg as ItemApi
        val onResult = secondArg as QueryResultCallback
        val onError = thirdArg as ErrorCallback
        // Inside coroutineScope, a failure in either fetch cancels the other and is rethrown here,
        // so runCatching sees at most one exception for the pair.
        val outcomeValue = runCatching {
            coroutineScope {
                val primaryDeferred = async(Dispatchers.IO) { fetch.fetchPrimary() }
                val secondaryDeferred = async(Dispatchers.IO) { fetch.fetchSecondary() }
                Pair(primaryDeferred.await(), secondaryDeferred.await())
            }
        }
        val outcome = outcomeValue.exceptionOrNull()
        if (outcome == null) {
            val value = outcomeValue.getOrThrow()
            onResult.onResult(value.first, value.second)
        } else {
            // Cancellation is rethrown rather than sent to onError, so the enclosing coroutine
            // still ends as cancelled.
            if (outcome is CancellationException) throw outcome
            onError.onError(outcome)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutex = firstArg as SingleFlightMutex
        val block = secondArg as suspend () -> Any?
        val request = MutationHolder(MutationPriority.Default, scope.coroutineContext[Job]!!)
        mutex.claim(request)
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if it still holds this request, so a later mutation
                // that has replaced it stays registered.
                mutex.current.compareAndSet(request, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runMutationExclusive(scope: CoroutineScope): Any? {
        val mutex = firstArg as ExclusiveMutationMutex
        val block = secondArg as suspend () -> Any?
        val request = MutationState(scope.coroutineContext[Job]!!)
        val slot = mutex.current
        // Install this mutation, cancelling the one that was running before it
        while (true) {
            val current = slot.get()
            if (current != null) {
                val compare = ExclusiveMutationPriority.Default.compareTo(ExclusiveMutationPriority.Default)
                if (compare < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            if (slot.compareAndSet(current, request)) {
                current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                slot.compareAndSet(request, null)
            }
        }
    }

    private suspend fun resolveItemBody(response: ItemDetails): Any? {
        val resolved = firstArg as MutableRef
        val metadataResolver = secondArg as MetadataResolver
        val cached = thirdArg as MutableRef
        // The resolver stores the response and returns the key that is then held in resolved. When
        // that key is non-null, the cached details are reloaded and the media comes from the key,
        // not from the response body.
        resolved.value = metadataResolver.writeToCache(resolved.value as ItemKey?, cached.value as ItemDetails?, response)
        MetadataResolver.verifyResponse(response)
        val item = resolved.value
        if (item != null) {
            cached.value = metadataResolver.resolveKey(item as ItemKey)
            val source = metadataResolver.resolveMedia(resolved.value as ItemKey)
            val contentType = (cached.value as ItemDetails?)?.headers?.contentType()
            return MediaResult(source, MetadataResolver.buildUrl(metadataResolver.url, contentType), LoadSource.NETWORK)
        }
        // A response with no body throws IllegalStateException with the message "body == null".
        val fetched = checkNotNull(response.body) { "body == null" }
        val body = BodyReader.read(fetched)
        // An empty body yields null rather than a result.
        return if (body.size > 0L) {
            MediaResult(
                BufferSources.toSource(body, metadataResolver.storage()),
                MetadataResolver.buildUrl(metadataResolver.url, response.headers.contentType()),
                LoadSource.NETWORK,
            )
        } else {
            null
        }
    }
}
