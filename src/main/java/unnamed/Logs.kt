/*
 * Forwards to a wrapped KLogger, passing the message lambdas on without calling them.
 */
package unnamed

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging

/**
 * kotlin-logging's logger under the names that the server discovery gives it: C logs at info, u at
 * debug and s an error with its cause; each message is a lambda, built only when the level is on.
 */
class Logs(private val logger: KLogger) {
	fun C(message: () -> Any?) = logger.info(message)

	fun u(message: () -> Any?) = logger.debug(message)

	fun s(error: Throwable, message: () -> Any?) = logger.error(error, message)

	companion object {
		// @JvmField makes default a plain static field for Java callers; its logger is named
		// "LocalServerDiscovery".
		@JvmField
		val default = Logs(KotlinLogging.logger("LocalServerDiscovery"))
	}
}
