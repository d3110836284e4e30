/*
 * Builds its views in code and starts reload once they exist. reload reads the item id from the
 * arguments, loads the item and its parent on the IO dispatcher, then fills the name, facts,
 * buttons and item rows on the main thread. The fields item, parentItem and program are shared
 * state: the button listeners, timer actions and refresh callbacks read them, and showButtons
 * redraws from them. startPlayback expands an episode or a folder into a list of items before
 * handing it to PlaybackLauncher. Every load runs in lifecycleScope, so leaving the screen cancels
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * The item details screen, the destination that navigation opens for an item (ItemRoutes.forItem,
 * its id as "ItemId"): the item's name, its facts and overview, and its action buttons, each the ItemActionButtonListener
 * kind that ItemMenuClickListener gives that button (resume, play, shuffle, go to the series or
 * the parent, delete), the favourite toggle, and below them its similar items, then a series' seasons or a season's episodes. Its actions (such as ItemActionCoroutine's favourite toggle) report to the
 * user through its context. DetailRowFragment, the album and playlist screen, builds on it with
 * its own views.
 */
open class ItemFragment : Fragment() {
	/**
	 * Null until a reload succeeds. The buttons that read it are added only after it is set.
	 */
	@JvmField var item: BaseItemDto? = null
	/**
	 * Null when the item has no parent or the parent fetch failed, and then no parent button is
	 * shown.
	 */
	@JvmField var parentItem: BaseItemDto? = null
	/** The item when it is a live TV program: its record button (TimerActions) acts on it. */
	@JvmField var program: BaseItemDto? = null
	/**
	 * A lazy value, so the navigator is resolved on its first use rather than when the fragment is
	 * built.
	 */
	@JvmField val navigatorFlow: LazyValue2 = Injection.inject(Navigator::class.java)
	private val api: LazyValue2 = Injection.inject(ApiClient::class.java)
	/** The last playback event (CachedItem.createdAt) and this screen's last refresh after one: AfterPlaybackRefresh compares them. */
	@JvmField val cachedItem: LazyValue2 = Injection.inject(CachedItem::class.java)
	@JvmField var lastRefresh: Instant = Instant.now()
	/** The resume button while the item has one, which RefreshedItemCallback updates. */
	@JvmField var resumeButton: Button? = null
	private var nameText: TextView? = null
	private var buttonRow: LinearLayout? = null
	private var similarRow: LinearLayout? = null
	private var childRow: LinearLayout? = null
	/** The item's facts (year, official and community rating, running time, genres) and its overview. */
	private var factsRow: LinearLayout? = null
	private var overviewView: TextView? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val context = inflater.context
		// The views are kept in fields so that reload and showButtons can fill them again without
		// rebuilding the tree. They are null until this method runs, and every fill step checks
		// for that.
		nameText = TextView(context)
		buttonRow = LinearLayout(context)
		similarRow = LinearLayout(context)
		childRow = LinearLayout(context)
		factsRow = LinearLayout(context)
		overviewView = TextView(context)
		// The order of addition is the order on screen: name, buttons, similar items, children,
		// facts, overview.
		return LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			addView(nameText)
			addView(buttonRow)
			addView(similarRow)
			addView(childRow)
			addView(factsRow)
			addView(overviewView)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The first load starts here because every fill step needs the views.
		reload()
	}

	/** Back from playback (or anything else), the item is refreshed if a playback event came since the last refresh. */
	override fun onResume() {
		super.onResume()
		// The check is posted to the view so it runs after this resume pass. With no item yet, the
		// first reload already shows the current state.
		if (item != null) view?.post(AfterPlaybackRefresh(this))
	}

	/** Shows another item (the episode that played) in place of this one. */
	fun reloadItem(itemId: UUID) {
		// The new id replaces the argument, so reload and any later reload read it.
		requireArguments().putString("ItemId", itemId.toString())
		reload()
	}

	/** Plays the item's trailers (TrailerPlayback, CoroutineTask2's kind 7) in the screen's scope. */
	fun playTrailers() {
		// The trailer playback ends with the screen's lifecycle.
		lifecycleScope.launch { TrailerPlayback(this@ItemFragment)() }
	}

	/** Loads the item again from the server and hands it (null: the load failed) to callback (OptionPicker.launchItemRefresh). */
	fun refreshItem(itemId: UUID, callback: jp1) {
		val api = api.value as ApiClient
		lifecycleScope.launch {
			// runCatching catches every Throwable, cancellation included, and turns it into null.
			// The callback runs on the main thread once the IO work returns.
			callback.b(withContext(Dispatchers.IO) { runCatching { api.userLibraryApi.getItem(itemId).content }.getOrNull() })
		}
	}

	/** Loads the item (and its parent) from the server again and shows its buttons for what it is now. */
	open fun reload() {
		// A missing or malformed id leaves the screen as it is.
		val itemId = arguments?.getString("ItemId")?.toUUIDOrNull() ?: return
		val api = api.value as ApiClient
		lifecycleScope.launch {
			// A failed load (the item gone from the server, say) is told, as the files tell it, and
			// the screen keeps what it shows.
			val loaded = withContext(Dispatchers.IO) { runCatching { api.userLibraryApi.getItem(itemId).content }.getOrNull() }
			if (loaded == null) {
				Toast.makeText(requireContext(), getString(R.string.item_load_failed), Toast.LENGTH_LONG).show()
				return@launch
			}
			// The parent is fetched before item is set, so showButtons sees both together. A
			// failed parent fetch leaves the parent null.
			parentItem = loaded.parentId?.let { parentId ->
				withContext(Dispatchers.IO) { runCatching { api.userLibraryApi.getItem(parentId).content }.getOrNull() }
			}
			item = loaded
			// Only program kinds keep program set. Any other item clears it, which removes the
			// record buttons.
			program = loaded.takeIf { it.type == BaseItemKind.PROGRAM || it.type == BaseItemKind.LIVE_TV_PROGRAM }
			showButtons(loaded)
			// Similar items are extra: a failed request leaves the row empty.
			val similar = runCatching { RelatedItemsRepository(api).getSimilarItems(loaded).items }.getOrNull()
			showItems(similarRow, similar.orEmpty())
			// A series lists its seasons, a season its episodes: the items under it, as DetailRowFragment's load fetches them.
			val children = if (loaded.type == BaseItemKind.SERIES || loaded.type == BaseItemKind.SEASON)
				withContext(Dispatchers.IO) { runCatching { api.itemsApi.getItems(parentId = loaded.id).content.items }.getOrNull() } else null
			showItems(childRow, children.orEmpty())
		}
	}

	/** A row of items (the similar items, a series' seasons, a season's episodes): each item by name, opening its own screen. */
	private fun showItems(row: LinearLayout?, items: List<BaseItemDto>) {
		// Before onCreateView the row is null, and nothing is drawn.
		row ?: return
		// The row is cleared first, so a reload replaces its items rather than appending to them.
		row.removeAllViews()
		for (listed in items) row.addView(TextView(requireContext()).apply {
			text = listed.name
			// Passes the screen's current item as the origin. If the listed item is the parent,
			// openItem launches it through ItemLauncher.
			setOnClickListener { openItem(listed.id, item) }
		})
	}

	fun showButtons(item: BaseItemDto) {
		nameText?.text = item.name
		showInfo(item)
		// Without the button row, only the name and the info are updated.
		val row = buttonRow ?: return
		row.removeAllViews()
		// Each button adds itself to the row as it is made, so the order of the calls below is the
		// order on screen.
		fun button(label: String, action: Int) =
			ButtonFactory.create(requireContext(), 0, null, 1, label, ItemActionButtonListener(this, action.toByte())).also { row.addView(it) }
		// Ticks are 100 ns each, so dividing by 10,000 gives milliseconds. For example,
		// 600,000,000 ticks give 60,000 ms.
		val positionTicks = item.userData?.playbackPositionTicks ?: 0L
		// A series never gets a resume button. Other items get one only with a saved position
		// above 0, and resumeButton is left null otherwise.
		resumeButton = if (canResume(item) && item.type != BaseItemKind.SERIES) button(getString(R.string.resume_from, RuntimeFormat.formatRuntime(positionTicks / 10000)), 13) as Button else null
		button(getString(R.string.item_detail_play), 14)
		// Folders get the shuffle button, code 16, which the listener's default case plays
		// shuffled from 0.
		if (item.isFolder == true) button(getString(R.string.shuffle_description), 16)
		// The trailer button, when the item has trailers of its own (no file says when it shows).
		if ((item.localTrailerCount ?: 0) > 0) row.addView(ButtonFactory.create(requireContext(), 0, null, 1, getString(R.string.trailer), ItemActionButtonListener(this, 1)))
		if (item.seriesId != null) button(getString(R.string.series), 7)
		// Labelled with the parent's name, or empty if the parent has no name.
		parentItem?.let { button(it.name.orEmpty(), 9) }
		if (item.canDelete == true) button(getString(R.string.delete), 8)
		// A program's record button says whether it has a timer: record it, or cancel the recording.
		program?.let { row.addView(ButtonFactory.create(requireContext(), 0, null, 1, getString(if (it.timerId == null) R.string.record else R.string.cancel_recording), TimerActions(this, 2))) }
		// The series timer button appears only for a program that belongs to a series.
		program?.takeIf { it.seriesId != null }?.let { row.addView(ButtonFactory.create(requireContext(), 0, null, 1, getString(if (it.seriesTimerId == null) R.string.record_series else R.string.cancel_series_recording), TimerActions(this, 3))) }
		// Activated marks the favourite state. Missing user data counts as not a favourite.
		row.addView(ButtonFactory.create(requireContext(), 0, null, 1, getString(R.string.favorite_description), FavoriteToggle(this, item)).apply {
			isActivated = item.userData?.isFavorite == true
		})
		// Shown again (back from the player, say), the screen takes the focus back from the main screen's buttons, so that OK acts on the item.
		if (view?.hasFocus() != true) row.getChildAt(0).requestFocus()
	}

	/** The item's facts, each shown only when known (its info row, as the library screen shows the selected item's), and its overview. */
	private fun showInfo(item: BaseItemDto) {
		val row = factsRow ?: return
		row.removeAllViews()
		ItemInfoRow.bindItem(requireContext(), item, null, row, true)
		// A null overview clears the text.
		overviewView?.text = item.overview
	}

	/** The program's timer as the server now has it (null: none); its record button shows it (so for the series timer below). */
	fun setRecTimer(timerId: String?) {
		// copy keeps every other field of the program, and with no program the field stays null.
		// The buttons are then rebuilt from the current item, so the record label changes to
		// match.
		program = program?.copy(timerId = timerId)
		item?.let(::showButtons)
	}

	fun setRecSeriesTimer(seriesTimerId: String?) {
		// Works as setRecTimer does, for the series timer and its button.
		program = program?.copy(seriesTimerId = seriesTimerId)
		item?.let(::showButtons)
	}

	/**
	 * Opens the screen of the item with this id (the item it was reached from is not needed to open
	 * it); the parent opens as a click on it does (ItemLauncher), so a library its own screen.
	 */
	fun openItem(itemId: UUID, from: BaseItemDto?) {
		// Only an id equal to the loaded parent's takes the launcher path. A listed season's id,
		// for example, goes to the details route.
		val parent = parentItem?.takeIf { it.id == itemId }
		if (parent != null) ItemLauncher().launch(RowItem(parent), null, requireContext())
		else (navigatorFlow.value as Navigator).navigate(NavigationRoutes.forItem(itemId))
	}

	/**
	 * Plays the item from position (milliseconds), shuffled or not; a folder (series, season,
	 * album) plays what is under it.
	 */
	fun startPlayback(item: BaseItemDto, position: Int, shuffle: Boolean) {
		val api = api.value as ApiClient
		lifecycleScope.launch {
			val items = runCatching {
				// An episode of a series fetches all of the series' episodes recursively and drops
				// those before it: with episodes 1 to 5 and episode 3 chosen, 3, 4 and 5 play. If
				// the episode is not found, dropWhile empties the list and the episode plays
				// alone.
				if (item.type == BaseItemKind.EPISODE && item.seriesId != null)
					// An episode plays on into the series' episodes after it, as the next-up prompt offers each.
					withContext(Dispatchers.IO) { api.itemsApi.getItems(parentId = item.seriesId, recursive = true, includeItemTypes = listOf(BaseItemKind.EPISODE)).content.items }
						.dropWhile { it.id != item.id }.ifEmpty { listOf(item) }
				else if (item.isFolder != true) listOf(item)
				else withContext(Dispatchers.IO) { api.itemsApi.getItems(parentId = item.id, recursive = true).content.items }.filter { it.isFolder != true }
			}.getOrElse {
				// Cancellation is rethrown so that leaving the screen ends the coroutine instead
				// of showing an error.
				if (it is CancellationException) throw it
				Toast.makeText(requireContext(), getString(R.string.item_load_failed), Toast.LENGTH_LONG).show()
				return@launch
			}
			// An empty list, such as from an empty folder, starts nothing.
			if (items.isNotEmpty()) (Injection.get(PlaybackLauncher::class.java) as PlaybackLauncher).launch(requireContext(), items, position, false, 0, shuffle)
		}
	}

	/**
	 * Static helpers that ItemActionButtonListener calls from Java as ItemFragment.canResume and
	 * ItemFragment.resumeOffsetMillis. Missing user data counts as no saved position.
	 */
	companion object {
		/** Whether the item has a saved position to resume from. */
		@JvmStatic
		fun canResume(item: BaseItemDto): Boolean = (item.userData?.playbackPositionTicks ?: 0L) > 0

		/**
		 * Milliseconds added to the saved position when resuming (a step back would be negative);
		 * no file gives a setting for it, so none.
		 */
		@JvmStatic
		fun resumeOffsetMillis(): Long = 0L
	}
}
