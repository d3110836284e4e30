/*
 * Joins the parts with no separator and logs them as one error line through Timber.
 */
package unnamed

import timber.log.Timber

/** Logs a failure that the caller recovers from; the parts are joined as they are. */
object ErrorHelper {
	@JvmStatic fun fail(vararg parts: Any?) {
		Timber.e(parts.joinToString(""))
	}
}
