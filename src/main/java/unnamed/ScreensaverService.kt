/*
 * Builds the dream's views in code on attach: the backdrop fills the frame, the logo sits at the
 * bottom start and a clock at the top end. When signed in, a coroutine on the main scope collects
 * image pairs and sets both images from each one. Detaching cancels that scope.
 */
package unnamed

import android.service.dreams.DreamService
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient

/**
 * The screensaver (a dream; in no file): the signed-in server's random backdrops, each with its
 * item's logo where it has one (ItemPrefetchJob), under the clock. A backdrop stays [SHOW_MS]; an
 * unreachable server or an empty list is asked again after [RETRY_MS].
 */
class ScreensaverService : DreamService() {
	/**
	 * MainScope runs on the main thread, so the collector can set bitmaps on the views directly.
	 */
	private val scope = MainScope()

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		isFullscreen = true
		val backdrop = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
		val logo = ImageView(this)
		setContentView(FrameLayout(this).apply {
			// The backdrop is added first, so the logo and the clock draw over it.
			addView(backdrop)
			addView(logo, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
			addView(TextClock(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
		})
		val api = ServiceLocator.get(ApiClient::class.java) as ApiClient
		// Signed out, only the clock shows.
		if (api.accessToken == null) return
		scope.launch {
			// A failure other than an unreachable server ends the backdrops (ItemPrefetchJob); the clock stays.
			runCatching {
				flow(ItemPrefetchJob(RETRY_MS, RETRY_MS, ImageRequest(api), SHOW_MS, -1, false)).collect { images ->
					backdrop.setImageBitmap(images?.backdrop)
					logo.setImageBitmap(images?.logo)
				}
			}.onFailure { AppLogger.instance.log(it) }
		}
	}

	override fun onDetachedFromWindow() {
		// The scope is cancelled before super, so no bitmap is set after the window is gone.
		scope.cancel()
		super.onDetachedFromWindow()
	}

	companion object {
		/** How long each backdrop shows, and the wait before asking again (no file gives them). */
		const val SHOW_MS = 30_000L
		const val RETRY_MS = 30_000L
	}
}
