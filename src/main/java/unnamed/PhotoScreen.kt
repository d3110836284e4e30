/*
 * A photo slideshow fragment. onCreateView reads the item id, sort order and auto-play flag from
 * the arguments and asks the view model to load the album. It then mirrors the view model's
 * selected item into an image and a caption. Key presses step through the photos or toggle
 * pausing, and destroying the view stops auto-advance.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import org.jellyfin.androidtv.ui.AsyncImageView
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.SortOrder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The photo slideshow, the route that the play key opens for a photo (ItemContextMenuHelper, its
 * id as "item_id", the album's sort order, auto play): the photos of the photo's album in that
 * order (ItemCarouselViewModel), the selected one shown by its image and its name; left and right show the
 * previous and next, play/pause pauses the auto-advance. The view model's query sorts by name,
 * as the route's album_sort_by gives it. No file holds the screen itself: this is its shortest form.
 */
class PhotoScreen : Fragment(), View.OnKeyListener {
	val viewModel: ItemCarouselViewModel by viewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val image = AsyncImageView(inflater.context)
		val name = TextView(inflater.context)
		val api = Injection.get(ApiClient::class.java) as ApiClient
		val arguments = requireArguments()
		// single throws when no SortOrder has that serial name, which includes the case where the
		// argument is missing.
		val sortOrder = SortOrder.entries.single { it.serialName == arguments.getString("album_sort_order") }
		// The coroutine is tied to the view's lifecycle, so the endless collect below ends when
		// the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.loadItems(UUID.fromString(arguments.getString("item_id")), emptyList(), sortOrder)
			// Inside the coroutine the steps run in order: load, then start auto-advance if asked,
			// then collect.
			if (arguments.getBoolean("auto_play")) viewModel.startAutoAdvance()
			viewModel.selectedItem.collect { selected ->
				val photo = selected as BaseItemDto?
				name.text = photo?.name
				image.load(photo?.let { api.imageApi.getItemImageUrl(it.id, ImageType.PRIMARY) })
			}
		}
		return LinearLayout(inflater.context).apply {
			orientation = LinearLayout.VERTICAL
			// Height 0 with weight 1 lets the image take all the vertical space the caption
			// leaves.
			addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
			addView(name)
		}
	}

	/** Gone, or covered by another screen, the slideshow stops advancing (its view, shown again, starts it again). */
	override fun onDestroyView() {
		super.onDestroyView()
		viewModel.stopAutoAdvance()
	}

	/** The main screen's keys (MainActivity hands them to the screen shown); each acts on its press. */
	override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
		when (keyCode) {
			// Only ACTION_DOWN acts, but the matching key-up also returns true, so both halves of
			// these three keys are consumed; any other key returns false and passes on.
			KeyEvent.KEYCODE_DPAD_LEFT -> if (event.action == KeyEvent.ACTION_DOWN) viewModel.showPrevious()
			KeyEvent.KEYCODE_DPAD_RIGHT -> if (event.action == KeyEvent.ACTION_DOWN) viewModel.showNext()
			KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> if (event.action == KeyEvent.ACTION_DOWN) viewModel.setPaused(!(viewModel.isPaused.value as Boolean))
			else -> return false
		}
		return true
	}
}
