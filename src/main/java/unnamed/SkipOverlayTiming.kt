/*
 * One shared constant: the skip button hides five seconds after it appears.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How long the skip button stays up when not pressed (no file gives it: the player overlay's own timeout). */
object SkipOverlayTiming {
	val AUTO_HIDE_DELAY: Duration = 5.seconds
}
