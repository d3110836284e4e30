/*
 * Loads an image into an AsyncImageView with Coil and suspends until the request finishes, first
 * decoding a blur-hash placeholder on the IO dispatcher when a URL, a blur hash and a positive
 * width are given and the device is not low-RAM.
 */
package unnamed

import android.app.ActivityManager
import android.graphics.drawable.Drawable
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.target.ImageViewTarget
import coil3.transform.CircleCropTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.androidtv.ui.AsyncImageView

internal suspend fun loadImage(
	placeholder: Drawable?,
	view: AsyncImageView,
	url: String?,
	blur: String?,
	width: Double,
	height: Int,
) {
	// A null service makes the comparison false, so the device then counts as not low-RAM.
	val isLowRAM = view.context.getSystemService(ActivityManager::class.java)?.isLowRamDevice == true
	var placeholderValue = placeholder

	when {
		url != null && blur != null && !isLowRAM && width > 0 -> withContext(Dispatchers.IO) {
			placeholderValue = blurHashTask(blur, width, height, view)
		}
	}

	// With no URL the placeholder drawable itself is the request data, so neither cross-fade nor
	// an error image is set.
	val coilRequest = when (url) {
		null -> ImageRequest.Builder(view.context).apply {
			target(ImageViewTarget(view))
			data(placeholder)
			// Set image as circular if circleCrop is true
			when {
				view.circleCrop -> transformations(CircleCropTransformation())
			}
		}.build()
		else -> ImageRequest.Builder(view.context).apply {
			// Enable cross-fade transition only if duration is greater than 0
			val crossFadeDuration = view.crossFadeDuration.inWholeMilliseconds.toInt()
			if (crossFadeDuration > 0) crossfade(crossFadeDuration) else crossfade(false)
			target(ImageViewTarget(view))
			data(url)
			placeholder(placeholderValue?.asImage())
			// Set image as circular if circleCrop is true
			when {
				view.circleCrop -> transformations(CircleCropTransformation())
			}
			// On failure the original placeholder is shown, not the blur-hash one.
			error(placeholder?.asImage())
		}.build()
	}

	val imageLoader = view.loader
	// Awaiting the job keeps the caller suspended until the load succeeds or fails.
	imageLoader.enqueue(coilRequest).job.await()
}
