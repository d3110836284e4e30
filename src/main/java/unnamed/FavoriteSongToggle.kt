/*
 * Reads the current item once and sets the opposite favourite state on the server off the main
 * thread. It then swaps the returned user data into the queue's copy of the song.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The now-playing screen's favourite button: favourites the song that plays, or un-favourites a
 * favourite, on the server (ItemRepository, as the item screen's action does), then keeps the
 * server's answer on the queue's song, so that the screen shows the song's state on the server.
 */
class FavoriteSongToggle(private val fragment: MusicPlayerFragment) {
	fun toggle() {
		val manager = fragment.playbackViewModel.value as PlaybackManager
		// With no current item, no coroutine starts.
		val item = manager.currentItem ?: return
		fragment.lifecycleScope.launch {
			// A failed request leaves the song as it was.
			val data = runCatching {
				// A null userData or isFavorite counts as not favourite, so the request sends
				// true; only an explicit true sends false.
				withContext(Dispatchers.IO) { ItemRepository(manager.api).setFavorite(item, item.userData?.isFavorite != true) }
			}.getOrNull() ?: return@launch
			manager.replaceItem(item, item.copy(userData = data))
		}
	}
}
