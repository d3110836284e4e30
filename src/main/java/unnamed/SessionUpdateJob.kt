/*
 * Each time the lifecycle reaches RESUMED the session update is sent again, and when it reports
 * success the session found by its id goes to sessionChange.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend inline fun sessionUpdateJob(
	index: AvLog,
	init: Render,
) {
	val playstate = index.server().clientProvider
	if (playstate.sessionUpdate(init)) {
		index.server()
			.find(init.sessionId)
			?.let(index::sessionChange)
	}
}

internal suspend fun sessionUpdateOnResume(
	index: AvLog,
	init: Render,
) = index.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
	sessionUpdateJob(index, init)
}
