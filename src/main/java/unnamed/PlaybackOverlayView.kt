/*
 * A PlayerControlView that stays on screen until it is hidden from outside, because a zero show
 * timeout turns off its own auto-hide.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.media3.ui.PlayerControlView

/**
 * The player screen's on-screen controls (MultiCaseFunction kind 8 makes it): media3-ui's
 * PlayerControlView, whose transport, seek bar and times act on the player it is given. The
 * screen's overlay (PlayerOverlayVisibility) shows and hides it, so it keeps no timeout of its own.
 */
class PlaybackOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
	PlayerControlView(context, attrs, defStyleAttr) {
	init {
		// This is set in init, after the superclass constructor has read any timeout from attrs,
		// so this value wins.
		showTimeoutMs = 0
	}
}
