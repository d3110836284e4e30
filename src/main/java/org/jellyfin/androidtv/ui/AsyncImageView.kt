/*
 * Each view runs at most one load at a time. A new call cancels the previous job and launches the
 * next one in the lifecycle scope of the view tree's owner, so loads also stop when that lifecycle
 * is destroyed. crossFadeDuration and circleCrop are plain settings that default to 100 ms and
 * false.
 */
package org.jellyfin.androidtv.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import coil3.SingletonImageLoader
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.loadImage

/**
 * An image view that loads its image from a URL with coil, showing a blurhash placeholder while
 * the image loads (unnamed.loadImage builds the request from the properties below).
 */
class AsyncImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
	/** The loader that runs this view's requests: the application's single one. */
	val loader: ImageLoader get() = SingletonImageLoader.get(context)

	var crossFadeDuration: Duration = 100.milliseconds
	var circleCrop: Boolean = false

	private var loadJob: Job? = null

	/**
	 * Loads [url] into this view in the scope of the lifecycle that holds the view; a later call
	 * cancels the load still running. [aspectRatio] and [blurHashResolution] give the size the
	 * blurhash is decoded at.
	 */
	fun load(
		url: String?,
		blurHash: String? = null,
		placeholder: Drawable? = null,
		aspectRatio: Double = 1.0,
		blurHashResolution: Int = 32,
	) {
		// A view with no lifecycle owner, such as one not yet attached, ignores the call and keeps
		// any earlier job running.
		val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
		loadJob?.cancel()
		loadJob = scope.launch {
			// The blurhash width is aspectRatio times the resolution, and its height is the
			// resolution: 1.5 with 32 gives 48 by 32.
			loadImage(placeholder, this@AsyncImageView, url, blurHash, aspectRatio * blurHashResolution, blurHashResolution)
		}
	}
}
