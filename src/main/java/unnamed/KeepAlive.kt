/*
 * Logs the keep-alive interval at info level. The message is passed as a lambda whose text comes
 * from the Duration's own formatting.
 */
package unnamed

import kotlin.time.Duration

/** The socket's keep-alive log (KeepAliveFilter): its lines go to the socket's logger. */
object KeepAlive {
	fun log(message: KeepAliveLogMessage) = Log.logger.info(message)
}

/** The keep-alive interval's log line, made only when the logger writes it. */
class KeepAliveLogMessage(private val interval: Duration) : () -> Any? {
	override fun invoke(): Any? = "Keep-alive interval: $interval"
}
