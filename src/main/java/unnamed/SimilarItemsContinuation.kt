/*
 * A suspending lambda that fetches the items related to one item. invoke copies it through q, and
 * u then runs it as a two-step state machine. The first pass takes the related-items api from the
 * client's cache, building it if needed, and starts getRelated. A resumed pass takes the answer
 * from p0. Either way, the response's content is the result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * An item's similar items from the server (ItemLoadingContinuation's kind 23, moved):
 * capturedValue is the RelatedItemsRepository whose client asks, endValue the item; the result is
 * the server's query result.
 */
class SimilarItemsContinuation(
    @JvmField var capturedValue: Any?,
    @JvmField val endValue: Any?,
    completion: Continuation<Any?>?,
) : hh5(2, completion), Function2<Any?, Any?, Any?> {
    /** Set just before the suspending call, so that a resume takes p0 as that call's result. */
    @JvmField
    var started = false

    /** Each call builds a fresh instance, so that no state from an earlier run is reused. */
    override fun invoke(v: Any?, ignored: Any?): Any? =
        (q(ContinuationAdapter.of(ignored as Continuation<*>?), v) as SimilarItemsContinuation).u(Unit)

    /**
     * The copy step: the new instance shares the captured repository and item, with started false,
     * so it begins at the request.
     */
    override fun q(completion: vk0, value: Any?): vk0 = SimilarItemsContinuation(capturedValue, endValue, completion)

    // Kotlin does not see the Java base's override of SuspendLambda's invokeSuspend (one JVM
    // signature); as in ServerDiscoveryScanner, a failure throws here as u's own check would.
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
            val api = (capturedValue as RelatedItemsRepository).api
            // Same per-client cache as ItemLoadingContinuation's case 20, keyed by the RelatedItemsApi class.
            val key = Reflection.kotlinClass(RelatedItemsApi::class.java)
            // The first search on a client builds the api and stores it in the client's map; later
            // searches reuse it.
            val apis = api.apiInstances
            var cached = apis.get(key)
            if (cached == null) {
                cached = RelatedItemsApi(api)
                apis.put(key, cached)
            }
            val relatedApi = cached as RelatedItemsApi
            // endValue must be a BaseItemDto; only its id goes into the request.
            val id = (requestOrEmpty as BaseItemDto).id
            val fields = ItemFieldSets.defaultFields as Collection<*>
            started = true
            result = relatedApi.getRelated(id, fields, emptyList<Any?>(), this)
            // A suspended call hands the marker up to the caller; the answer comes back later as
            // p0 on the resume.
            if (result === continuationResult) return continuationResult
        }
        // Both paths end here: the value is cast to Response and its content returned.
        return (result as Response).content
    }
}
