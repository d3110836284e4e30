/*
 * Extensions on the carousel view model. restartPlaybackLogic loops for as long as the given scope
 * is active, each time waiting the interval read from preferences and then showing the next item.
 * The interval is a Long preference defaulting to 10,000 ms, so with nothing stored each item
 * stays ten seconds.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// The photo slideshow's periodic advance, moved unchanged from PlaybackInfoSuspend.kt (which
// stays out of the build); the names it reads are joined to the view model's below.
public suspend fun ItemCarouselViewModel.restartPlaybackLogic(
    oneTrackItem: CoroutineScope
) {
    // Read once, before the loop, so a changed setting only takes effect when the loop is started
    // again.
    val intervalMillis = customPrefs.cachedValue(PreferenceKeys.SEEK_BACK_AMOUNT_MILLIS).toLong()
    val duration = intervalMillis.milliseconds

    // Advances once per interval until the given scope is no longer active.
    while (oneTrackItem.isActive) {
        delay(duration)
        advance()
    }
}

/** The settings that the view model is made with (the container's Context2). */
val ItemCarouselViewModel.customPrefs: Context2 get() = preferenceKeys

/** The store's get, under the name the advance reads it by. */
fun <T> PreferenceStore.cachedValue(preference: PreferenceKey<T>): T = get(preference)

private val seekBackAmountMillis = PreferenceKeys.create("seek_back_amount_millis", 10_000L)

/** The setting whose interval the slideshow waits between photos. */
val PreferenceKeys.SEEK_BACK_AMOUNT_MILLIS: PreferenceKey<Long> get() = seekBackAmountMillis

/** One step of the slideshow: the next photo, which restarts the timer. */
fun ItemCarouselViewModel.advance() = showNext()
