/*
 * Builds a small dialog in code: a heading, the next item's title once it is loaded, and a button
 * that asks the playback manager to play the next entry. follow keeps at most one such dialog on a
 * player screen. It closes the old dialog each time the next-up state changes and opens a new one
 * for any entry that has an item id. The id travels as a string under ITEM_ID and is parsed back
 * in onCreateView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The next-up prompt over the player screen, while an entry has ended and the next one waits
 * (VideoPlaybackManager.nextUp): the next item's display title as ItemDetailLoader loads it, and
 * a play control that plays it now. Once loaded, the files' collector (NextUpItemCollector) makes
 * it the shown item (ItemViewModel). No file holds the prompt itself: this is its shortest form.
 */
class NextUpFragment : DialogFragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Dependencies come from the global Koin container, so a recreated dialog needs only its
		// arguments.
		val koin = GlobalContext.get()
		val manager = koin.get<VideoPlaybackManager>()
		val source = ItemDetailSource(requireContext(), koin.get(), koin.get<Context2>())
		val title = TextView(requireContext())
		// The load runs in the view's lifecycle scope, so it stops if the view is destroyed before
		// the load finishes.
		viewLifecycleOwner.lifecycleScope.launch {
			// The argument must be a UUID string; otherwise fromString throws
			// IllegalArgumentException.
			source.load(UUID.fromString(requireArguments().getString(ITEM_ID)))
			// The cast requires the loaded value to be NextUpItemData once load returns.
			title.text = (source.item.value as NextUpItemData).title
			// The collector starts only after the load, so it sees the loaded item.
			launch(block = NextUpItemCollector(koin.get(), source.item, null) as suspend CoroutineScope.() -> Unit)
		}
		return LinearLayout(requireContext()).apply {
			orientation = LinearLayout.VERTICAL
			addView(TextView(context).apply { setText(R.string.next_up) })
			addView(title)
			addView(Button(context).apply {
				setText(R.string.item_detail_play)
				setOnClickListener { manager.playNext() }
			})
		}
	}

	companion object {
		const val ITEM_ID = "ItemId"
		/**
		 * follow uses this tag to find an earlier prompt and close it.
		 */
		private const val TAG = "next_up"

		/** Shows the prompt on the player screen while its manager has a next entry waiting, and closes it after. */
		@JvmStatic
		fun follow(screen: PlaybackQueueFragment) {
			screen.lifecycleScope.launch {
				// Each new value first closes any prompt already shown, so a null entry, or one
				// without an id, only closes it.
				screen.getPlaybackViewModel().nextUp.collect { entry ->
					(screen.childFragmentManager.findFragmentByTag(TAG) as NextUpFragment?)?.dismissAllowingStateLoss()
					val id = entry?.baseItem?.id ?: return@collect
					// The id is stored as text here, and onCreateView turns it back into a UUID.
					NextUpFragment().apply { arguments = bundleOf(ITEM_ID to id.toString()) }.show(screen.childFragmentManager, TAG)
				}
			}
		}
	}
}
