/*
 * Checks done, then idles the main looper and sleeps 10 ms between tries, returning quietly if the
 * deadline passes.
 */
package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done holds, for 5 s at most; the caller asserts what it waited for. */
internal fun waitFor(done: () -> Boolean) {
	val deadline = System.currentTimeMillis() + 5000
	while (!done() && System.currentTimeMillis() < deadline) {
		shadowOf(Looper.getMainLooper()).idle()
		Thread.sleep(10)
	}
}
