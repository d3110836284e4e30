/*
 * Keeps one set of overlay actions per composition slot: they are built on the first composition
 * and reused after that, and each composition builds a fresh state from the current flag. Show
 * restarts a coroutine that hides the overlay after the timeout, so a repeated show pushes the
 * hide back. For example, shown at 0 s and again at 3 s, the overlay hides at 8 s.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The player overlay's visibility as the player screen remembers it (rememberPlayerOverlayVisibility,
 * whose hide is StopListeningAction's): show brings the overlay up and takes it down again after
 * [timeoutMs] unless shown again first; hide takes it down and drops the pending timeout; toggle
 * does the one or the other. The state read here recomposes the caller when it changes.
 */
object PlayerOverlayVisibility {
	/** How long the overlay stays up after it shows (no file gives it). */
	const val TIMEOUT_MS = 5_000L

	@JvmStatic
	fun remember(composer: Composer, timeoutMs: Long = TIMEOUT_MS): PlayerOverlayVisibilityState {
		val scope = Effects.rememberCoroutineScope(composer)
		var actions = composer.rememberedValue()
		// Only the first composition builds the actions, so a different timeoutMs passed on a
		// later composition is never used.
		if (actions == DefaultHolder.DEFAULT) {
			// The pending timeout and the flag, as the hide reference holds them.
			val timeout = MutableState(null)
			val visible = MutableState(false)
			val hide = StopListeningAction(timeout, visible)
			val show = object : Supplier {
				override fun get(): Any {
					(timeout.value as Job?)?.cancel()
					visible.value = true
					// On the main looper's dispatcher, whose delays keep the looper's own clock.
					timeout.value = scope.launch(Dispatchers.Main) {
						delay(timeoutMs)
						AppLogger.logger.info("Hide reason: timeout", *arrayOf<Any>())
						hide.get()
					}
					return Unit
				}
			}
			val toggle = object : Supplier {
				override fun get(): Any = if (visible.value as Boolean) hide.get() else show.get()
			}
			actions = arrayOf(visible, toggle, show, hide)
			composer.updateRememberedValue(actions)
		}
		actions as Array<*>
		// The flag, toggle, show and hide are read back at the same indexes they were stored at,
		// so the array order and the constructor's argument order must match.
		return PlayerOverlayVisibilityState((actions[0] as MutableState).value as Boolean, actions[1] as Supplier, actions[2] as Supplier, actions[3] as Supplier)
	}
}
