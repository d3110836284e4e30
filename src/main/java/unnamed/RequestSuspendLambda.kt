/*
 * Runs one of three Jellyfin API calls as a suspend lambda and returns the response content. Mode
 * 0 fetches the server status, mode 1 the views and any other mode the current user. invoke always
 * makes a fresh instance with the same mode through create and starts it, so each invocation
 * issues its own request.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestSuspendLambda(
    private val api: Dispatcher2,
    completion: Continuation<*>?,
    private val mode: Byte
) : ByteKindedState(2, completion), CoroutineLambda {

    private var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rm = p1 as CoroutineScope2
        val vk = p2 as Continuation<*>?

        return when (this.mode.toInt()) {
            0 -> (create(vk, rm) as RequestSuspendLambda).invokeSuspend(Unit)
            1 -> (create(vk, rm) as RequestSuspendLambda).invokeSuspend(Unit)
            else -> (create(vk, rm) as RequestSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (this.mode.toInt()) {
            // Any mode other than 0 or 1 is normalised to 2, which invokeSuspend treats as the
            // current-user call.
            0 -> RequestSuspendLambda(api, completion, 0.toByte())
            1 -> RequestSuspendLambda(api, completion, 1.toByte())
            else -> RequestSuspendLambda(api, completion, 2.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value: Any?
        when (this.mode.toInt()) {
            0 -> {
                val res: Any?
                if (started) {
                    value = (result as QuickConnectResponse<*>).content
                } else {
                    started = true
                    res = ApiAccessors.statusApi(this.api).getStatus(this)
                    if (res === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    value = (res as QuickConnectResponse<*>).content
                }
                return value
            }
            1 -> {
                val res: Any?
                if (started) {
                    value = (result as QuickConnectResponse<*>).content
                } else {
                    started = true
                    // Views are requested with an empty list and false as the other two arguments.
                    res = ApiAccessors.viewsApi(this.api).getViews(emptyList<Any?>(), false, this)
                    if (res === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    value = (res as QuickConnectResponse<*>).content
                }
                return value
            }
            else -> {
                val res: Any?
                if (started) {
                    value = (result as QuickConnectResponse<*>).content
                } else {
                    started = true
                    res = ApiAccessors.userApi(this.api).getCurrentUser(this)
                    if (res === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    value = (res as QuickConnectResponse<*>).content
                }
                return value
            }
        }
    }
}
