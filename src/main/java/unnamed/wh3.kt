/*
 * Runs Java-shaped suspend lambdas inside real coroutines. B launches one in a scope and O
 * switches context and awaits its result. Both end in invokeBlock, which hands the lambda its
 * wrapped scope and continuation. In B, the mask decides whether the caller's context and start
 * are used or Kotlin's defaults.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' builders under the files' name: B is launch and O is withContext. The files'
 * suspend lambdas are Function2s of (scope, continuation) that cast the continuation to their own
 * type, so each is invoked with the coroutine's continuation wrapped as one (ContinuationAdapter)
 * and its scope as the files' scope type (LaunchedScope).
 */
object wh3 {
    /** launch; as Kotlin's launch with defaults, mask bit 1 leaves out the context and bit 2 the start. */
    @JvmStatic
    fun B(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int
    ): LaunchedJob {
        // With bit 1 clear the context must be non-null, or !! throws. Mask 3, for example,
        // ignores both arguments and launches with an empty context and the default start.
        val launchContext = if (mask and 1 != 0) EmptyCoroutineContext else context!!
        val launchStart = if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
        // The launched Job is wrapped, so Java callers get the files' job type back.
        return LaunchedJob(scope.launch(launchContext, launchStart) { invokeBlock(block, this) })
    }

    /** withContext: runs the block in the given context and returns its result. */
    @JvmStatic
    suspend fun O(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context) { invokeBlock(block, this) }

    /**
     * The lambda's return value decides what happens. COROUTINE_SUSPENDED makes the caller suspend
     * until the wrapped continuation is resumed; any other value is the result at once.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeBlock(block: Function2<*, *, *>, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(LaunchedScope(scope), ContinuationAdapter.of(continuation))
        }
}
