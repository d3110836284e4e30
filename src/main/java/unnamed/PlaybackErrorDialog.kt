/*
 * Ties an error dialog to a view's time on screen. Attaching starts collecting the manager's
 * failed flow on a main-thread scope, and each true value opens a new dialog. Detaching cancels
 * that collection, so no dialog opens for a view that is gone.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The player screen's error notice: while the screen shows, each failure of its player opens a
 * dialog that says so, whose retry plays the entry again (DialogClickListener kind 1 on the
 * playback's state).
 */
object PlaybackErrorDialog {
	@JvmStatic
	fun showFailures(view: View, manager: VideoPlaybackManager) {
		view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			// Kept across both callbacks so that detaching can cancel the job that the last attach
			// started.
			var failures: Job? = null

			override fun onViewAttachedToWindow(v: View) {
				failures = MainScope().launch {
					manager.failed.collect { failed ->
						if (failed) {
							// Built on the attached view's context, so the dialog shows over its
							// window. A false value neither shows nor closes a dialog.
							AlertDialog.Builder(v.context)
								.setMessage(R.string.video_playback_error)
								.setPositiveButton(R.string.lbl_retry, DialogClickListener(manager.state, 1))
								.show()
						}
					}
				}
			}

			override fun onViewDetachedFromWindow(v: View) {
				failures?.cancel()
			}
		})
	}
}
