/*
 * A ComposeView whose content reads visibleState on each composition: null draws nothing, and a
 * Long draws a clickable Skip text. show stores the target and restarts the auto-hide job. The
 * press handler uses the target the button was drawn with, so it skips to the offer that was on
 * screen.
 */
package org.jellyfin.androidtv.ui.playback.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ClickableElement
import unnamed.Composer
import unnamed.Modifier
import unnamed.MutableState
import unnamed.SkipOverlayHideTask
import unnamed.TextKt

/**
 * The skip button over the player: while [visibleState] holds a position (in milliseconds: the
 * end of the media segment that plays, when the segment setting says to offer a skip) it shows,
 * and a press hands the position to [onSkip] and hides it; unpressed, it hides after
 * SkipOverlayTiming.AUTO_HIDE_DELAY (SkipOverlayHideTask). Its content is [a], as the files'
 * composable lambdas call it.
 */
class SkipOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ComposeView(context, attrs) {
	/**
	 * Starts null, so the button stays hidden until show is called.
	 */
	@JvmField
	val visibleState = MutableState(null)

	/** What a press does with the position: the player screen seeks there. */
	@JvmField
	var onSkip: ((Long) -> Unit)? = null

	val visible: Boolean get() = visibleState.value != null

	init {
		setContent { composer, _ -> a(Modifier.EMPTY, composer as Composer) }
	}

	/** The pending auto-hide. */
	private var autoHide: Job? = null

	/**
	 * Offers a skip to the position; unpressed, it hides by itself after a while (again for each
	 * offer), on the main looper's dispatcher, whose delays keep the looper's own clock.
	 */
	@Suppress("UNCHECKED_CAST")
	fun show(targetMs: Long) {
		visibleState.value = targetMs
		autoHide?.cancel()
		// Cancelling the earlier job first leaves only the latest offer's timer running.
		autoHide = MainScope().launch(Dispatchers.Main, block = SkipOverlayHideTask(this, null) as suspend CoroutineScope.() -> Unit)
	}

	fun a(modifier: Modifier?, composer: Composer) {
		val target = visibleState.value as Long?
		if (target != null) {
			// The two branches use different group keys, so showing and hiding the button never
			// reuse each other's slots.
			composer.startReplaceGroup(1)
			// No file gives the button's words.
			TextKt.Text("Skip", (modifier ?: Modifier.EMPTY).then(ClickableElement(null, null, false, true, null, null, {
				autoHide?.cancel()
				visibleState.value = null
				// The state is cleared before onSkip runs, so the button is already hidden
				// whatever the seek does.
				onSkip?.invoke(target)
			})), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0)
			composer.endReplaceGroup()
		} else {
			composer.startReplaceGroup(2)
			composer.endReplaceGroup()
		}
	}
}
