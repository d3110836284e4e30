/*
 * A coroutine that fetches one item by id. On first entry it reads the activity's API client,
 * marks started and calls getItem. If that call suspends, the resume re-enters u with started set
 * and takes p0 as the response. Either way, the response's content is the result; invoke makes a
 * fresh copy through q for each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.api.client.ApiClient
import java.util.UUID

/**
 * The item the start opens with, from the server (ItemLoadingContinuation's kind 28, moved):
 * capturedValue is the StartupActivity whose client asks, endValue the item's id; the result is
 * the item.
 */
class StartItemContinuation(
    @JvmField var capturedValue: Any?,
    @JvmField val endValue: Any?,
    completion: Continuation<Any?>?,
) : hh5(2, completion), Function2<Any?, Any?, Any?> {
    /** Set just before the suspending call, so that a resume takes p0 as that call's result. */
    @JvmField
    var started = false

    /** Each call builds a fresh instance, so that no state from an earlier run is reused. */
    override fun invoke(v: Any?, ignored: Any?): Any? =
        (q(ContinuationAdapter.of(ignored as Continuation<*>?), v) as StartItemContinuation).u(Unit)

    /**
     * The copy carries the activity and the id but not started, so it always begins with the
     * request.
     */
    override fun q(completion: vk0, value: Any?): vk0 = StartItemContinuation(capturedValue, endValue, completion)

    // As in SimilarItemsContinuation: a failure throws here as u's own check would.
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? = u(result.getOrThrow())

    override fun u(p0: Any?): Any? {
        val requestOrEmpty = endValue
        val continuationResult = COROUTINE_SUSPENDED
        val result: Any?
        if (started) {
            kq0.E(p0)
            result = p0
        } else {
            kq0.E(p0)
            val activity = capturedValue as StartupActivity
            // The client is read from the activity's lazily held apiClient at this point.
            val api = Extensions.userLibraryApi(activity.apiClient.value as ApiClient?)
            // endValue must be a UUID; anything else fails this cast with ClassCastException
            // before any request.
            val uuid = requestOrEmpty as UUID
            started = true
            result = api.getItem(uuid, this)
            // COROUTINE_SUSPENDED goes back to the caller untouched; the response arrives later
            // through u.
            if (result === continuationResult) return continuationResult
        }
        // Both paths end here, so a response delivered on resume and one returned at once are
        // unwrapped the same way.
        return (result as Response).content
    }
}
