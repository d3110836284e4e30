/*
 * Builds a repository from the injected ApiClient on each click. It adds the favourite through
 * ItemActionCoroutine, or removes it directly off the main thread, and then reloads the fragment.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * An item screen's favourite button: favourites the item through the details screen's action
 * (ItemActionCoroutine, which toasts the outcome), or un-favourites a favourite, telling only a
 * failure, then loads the screen again (DetailRowFragment through RendererCallback kind 11) so that
 * the button shows the item's state on the server.
 */
class FavoriteToggle(private val fragment: ItemFragment, private val item: BaseItemDto) : View.OnClickListener {
	override fun onClick(view: View) {
		val repository = ItemRepository(Injection.get(ApiClient::class.java) as ApiClient)
		fragment.lifecycleScope.launch {
			// A null userData or isFavorite counts as not favourite, so the item is added. Only an
			// explicit true removes it.
			if (item.userData?.isFavorite != true) {
				with(ItemActionCoroutine(item, true, lazyOf(repository), fragment, lazyOf(PlaybackState()))) { invoke() }
			} else if (runCatching { withContext(Dispatchers.IO) { repository.setFavorite(item, false) } }.onFailure { if (it is CancellationException) throw it }.isFailure) {
				// ItemActionCoroutine only adds (its toasts say so); a failed removal is told as the
				// favourites screen tells it (ResultListener kind 2).
				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_fail_remove_favorites), Toast.LENGTH_LONG).show()
			}
			// The reload runs after either branch, including a failed removal. A cancellation is
			// rethrown first, so a cancelled click skips both the toast and the reload.
			// DetailRowFragment reloads through RendererCallback, and any other fragment calls
			// reload.
			if (fragment is DetailRowFragment) RendererCallback(fragment, 11).run() else fragment.reload()
		}
	}
}
