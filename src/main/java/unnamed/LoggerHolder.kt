/*
 * A singleton whose log passes a format and its args to Timber's debug level.
 */
package unnamed

import timber.log.Timber

/** The debug log as the search suggestions call it: a format and its arguments. */
object LoggerHolder {
	fun log(message: String, vararg args: Any?) = Timber.d(message, *args)
}
