/*
 * Toggles a channel's favourite state on the server from the program popup. Each click launches on
 * the popup session's coroutine scope and sends unmark or mark, depending on the last known state.
 * It keeps the flag the server returns and writes a copy of the channel with the returned user
 * data into the shared guide list. It then swaps the heart icon.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * The program popup's favourite button: the server marks the program's channel a favourite, or
 * no longer one, and the button's icon follows what the server answered.
 */
class ChannelFavoriteClickListener(
	private val popup: ProgramActionsPopup,
	private val channel: BaseItemDto,
	private val button: ImageButton,
) : View.OnClickListener {
	/**
	 * Missing user data counts as not a favourite, so the first click sends mark.
	 */
	private var favorite = channel.userData?.isFavorite == true

	override fun onClick(view: View?) {
		val activity = requireNotNull(ContextUtils.unwrapActivity(popup.context))
		val client = ActivityClientProvider(activity).get() as Dispatcher2
		CommonUtils.getCoroutineScope(popup.sessionState).launch {
			val api = client.userLibraryApi
			val data = if (favorite) api.unmarkFavoriteItem(channel.id).content else api.markFavoriteItem(channel.id).content
			favorite = data.isFavorite
			// The guide's channel takes the new state, which the channel's next popup shows and toggles from.
			ChannelUtils.channels[ChannelUtils.find(channel.id)] = channel.copy(userData = data)
			button.setImageDrawable(popup.context.getDrawable(if (favorite) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline))
		}
	}
}
