package unnamed

import android.view.View
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The item screen's favourite button: favourites the item, or un-favourites a favourite, through
 * the details screen's action (ItemActionCoroutine, which toasts the outcome), then loads the
 * screen again (RendererCallback kind 11) so that the button shows the item's state on the server.
 */
class FavoriteToggle(private val fragment: DetailRowFragment, private val item: BaseItemDto) : View.OnClickListener {
	override fun onClick(view: View) {
		val repository = ItemRepository(fragment.apiClient.value as ApiClient)
		ax5.u(fragment.f0).launch {
			with(ItemActionCoroutine(item, item.userData?.isFavorite != true, lazyOf(repository), fragment, lazyOf(PlaybackState()))) { invoke() }
			RendererCallback(fragment, 11).run()
		}
	}
}
