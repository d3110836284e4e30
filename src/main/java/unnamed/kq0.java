/*
 * Static forwarders let Java callers throw a stored failure, build a failure value to resume a
 * continuation with, and move a flow's upstream to another context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Kotlin's Result helpers and the flowOn operator, under the name most of their callers use. */
public final class kq0 {
    private kq0() {
    }

    /** Result.throwOnFailure: throws the exception held by a failed Result. */
    public static void E(Object result) {
        // A successful result passes through with no effect; only a failure result throws.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.failure: the value that a continuation is resumed with to throw the exception. */
    public static Object l(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** flowOn: the upstream flow runs in the given context; the result is the files' flow type. */
    public static hh1 t(Flow flow, CoroutineContext context) {
        // Only the upstream runs in the given context; the downstream collector keeps the caller's
        // context.
        return new FlowAdapter(FlowKt.flowOn(flow, context));
    }
}
