/*
 * A coroutine body that sends the request through the transport. It passes 0 when mode is 0 and 1
 * for any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SequencedCallRunner(
    private val processor: HttpTransport,
    private val request: Request,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> processor.send(request, 0)
            else -> processor.send(request, 1)
        }
    }
}
