/*
 * Runs the server request for an item's segments as a hand-built suspend state machine. invoke
 * builds a fresh copy through q and runs u on it with Unit. On its first pass u sets started, asks
 * the segments API for the item's id with every segment type, and returns COROUTINE_SUSPENDED if
 * the call suspends. On resume u runs again with the response as p0 and takes the started branch.
 * On either path the value returned is the query result's items list.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSegmentDtoQueryResult

/**
 * An item's media segments from the server (ItemLoadingContinuation's kind 8, moved):
 * capturedValue is the MediaSegmentRepository whose client asks, endValue the item; the result is
 * the list of segments.
 */
class MediaSegmentsContinuation(
    @JvmField var capturedValue: Any?,
    @JvmField val endValue: Any?,
    completion: Continuation<Any?>?,
) : hh5(2, completion), Function2<Any?, Any?, Any?> {
    /** Set just before the suspending call, so that a resume takes p0 as that call's result. */
    @JvmField
    var started = false

    /** Each call builds a fresh instance, so that no state from an earlier run is reused. */
    override fun invoke(v: Any?, ignored: Any?): Any? =
        (q(ContinuationAdapter.of(ignored as Continuation<*>?), v) as MediaSegmentsContinuation).u(Unit)

    /**
     * The copy keeps the repository and the item but takes the new completion, and its started
     * flag begins false.
     */
    override fun q(completion: vk0, value: Any?): vk0 = MediaSegmentsContinuation(capturedValue, endValue, completion)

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
            // The casts require capturedValue to be a MediaSegmentRepository and endValue a
            // BaseItemDto, or a ClassCastException is thrown.
            val api = Extensions.mediaSegmentsApi((capturedValue as MediaSegmentRepository).api)
            val id = (requestOrEmpty as BaseItemDto).id
            val types = SegmentTypes.all
            // started must be set before the call. If the call suspends, the resume re-enters u
            // and has to take the started branch with p0 as the response.
            started = true
            result = api.getItemSegments(id, types, this)
            // Returning the marker hands control back to the caller, and the response arrives
            // later through the resume.
            if (result === continuationResult) return continuationResult
        }
        // Returns only the items list of the query result.
        return ((result as Response).content as MediaSegmentDtoQueryResult).items
    }
}
