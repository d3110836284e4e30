/*
 * Browse screen for one folder: onCreate decodes the folder from its "folder" argument, works out
 * the kind of item to list, and wires one LibraryItemsAdapter into a SortState and a single row.
 * onCreateView then puts a button bar above the rows whose buttons call back into this fragment.
 * The first load waits for the stored display preferences, and key events reach selectedItem
 * through onKey.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** The browse screen's views as its buttons read them: the screen, and the bar that the sort menu drops from. */
class LibraryBrowseBinding(@JvmField val root: LinearLayout, @JvmField val sortAnchor: LinearLayout)

/**
 * A library's or folder's browse screen (NavigationRoutes.forFolder: the folder, and the kind of
 * item it lists as "type_include"): its items as a row under a bar with the sort menu, the two
 * filters and a random item (SettingsClickListener, RandomItemSuspendLambda). The sort is kept in
 * the library's display preferences at the server, read when the screen opens.
 */
class LibraryBrowseFragment : BrowseRowsFragment(), RandomItemConsumer, View.OnKeyListener {
	/**
	 * Set once in onCreate and read again by the random-item button, which asserts it non-null.
	 */
	@JvmField var folder: BaseItemDto? = null
	/**
	 * Null when the argument names no known kind and the collection type maps to none; then the
	 * adapter lists the folder's own children and no random button is made.
	 */
	@JvmField var itemKind: BaseItemKind? = null
	lateinit var api: ApiClient
	lateinit var itemsAdapter: LibraryItemsAdapter
	lateinit var preferences: DisplayPreferencesStore
	lateinit var sortState: SortState
	/**
	 * Keys 0 to 2 in insertion order: by name ascending, then by date added and by release date,
	 * both descending.
	 */
	lateinit var sortOptions: Map<Int, SortSpec>
	lateinit var viewScope: CoroutineScope
	lateinit var binding: LibraryBrowseBinding
	lateinit var primaryFilterButton: View
	lateinit var secondaryFilterButton: View
	/** The selected item, which the menu key acts on (MainActivity hands the keys to the screen). */
	val selectedItem = SelectedItemMenuKey()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = requireArguments()
		// The "folder" argument is required: a missing string fails at the !! before any view
		// exists.
		val folder = Json.DEFAULT.decodeFromString(SerializerJoin.fromReal(BaseItemDto.serializer()), args.getString("folder")!!) as BaseItemDto
		this.folder = folder
		// The argument wins when it matches a kind's serial name; an unknown name falls through to
		// the collection-type map, just as a missing one does.
		itemKind = args.getString("type_include")?.let { name -> BaseItemKind.entries.firstOrNull { it.serialName == name } }
			?: KIND_OF_COLLECTION[folder.collectionType]
		api = ServiceLocator.scopeOf(this).resolve(ClassRefs.of(ApiClient::class.java), null, null) as ApiClient
		viewScope = lifecycleScope
		// The adapter's load job runs in lifecycleScope, so it is cancelled when the fragment's
		// lifecycle is destroyed.
		itemsAdapter = LibraryItemsAdapter(DimensionSpec(CARD_HEIGHT, true), api, folder.id, itemKind, lifecycleScope)
		// Display preferences are kept per folder, keyed by the folder id's text and CLIENT.
		preferences = object : DisplayPreferencesStore(folder.id.toString(), CLIENT, api) {}
		// The sort state gets the same store and adapter instances that the coroutine below
		// updates and applies.
		sortState = SortState(preferences, itemsAdapter)
		sortOptions = linkedMapOf(
			0 to SortSpec(getString(R.string.lbl_name), ItemSortBy.SORT_NAME, SortOrder.ASCENDING),
			1 to SortSpec(getString(R.string.lbl_date_added), ItemSortBy.DATE_CREATED, SortOrder.DESCENDING),
			2 to SortSpec(getString(R.string.lbl_release_date), ItemSortBy.PREMIERE_DATE, SortOrder.DESCENDING),
		)
		val rows = FragmentList(RowSelectionPresenter(null))
		rows.add(MenuDisplayRequest(MenuHeader(folder.name, 0), itemsAdapter))
		setAdapter(rows)
		// A click opens the item as on the home screen.
		val clicks = SelectionListenerGroup()
		clicks.listeners.add(SelectionListenerGroup(this, 5.toByte()))
		setSelectionListener(clicks)
		setClickListener(selectedItem)
		// The stored sort first, then the items in it.
		lifecycleScope.launch {
			preferences.update()
			sortState.apply()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val rows = super.onCreateView(inflater, container, savedInstanceState)!!
		val context = requireContext()
		val bar = LinearLayout(context)
		// Each button is added to the bar as it is made, so the bar shows them in call order:
		// sort, the two filters, then the random item.
		fun button(text: Int, listener: View.OnClickListener) = Button(context).also {
			it.setText(text)
			it.setOnClickListener(listener)
			bar.addView(it)
		}
		button(R.string.lbl_sort_by, SettingsClickListener(this, 0))
		primaryFilterButton = button(R.string.favorites, SettingsClickListener(this, 2))
		secondaryFilterButton = button(R.string.filter_unplayed, SettingsClickListener(this, 1))
		// A random item needs the kind of item to draw from.
		val kind = itemKind
		if (kind != null) {
			// Each press starts a new coroutine in viewScope, with this fragment passed as the
			// RandomItemConsumer that receives the result.
			button(R.string.randomItem) { viewScope.launch { RandomItemSuspendLambda(api, folder!!, kind, this@LibraryBrowseFragment)(this) } }
		}
		val root = LinearLayout(context)
		root.orientation = LinearLayout.VERTICAL
		root.addView(bar)
		root.addView(rows)
		// binding is lateinit and only set here, so reading it before onCreateView throws.
		binding = LibraryBrowseBinding(root, bar)
		return root
	}

	/**
	 * Key handling needs an attached activity, since requireActivity throws otherwise.
	 */
	override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean = selectedItem.onKey(requireActivity(), keyCode, event)

	/** The random item opens as a clicked one does. */
	override fun onRandomItem(item: BaseItemDto?) {
		// A null item opens nothing.
		if (item != null) ItemLauncher().launch(RowItem(item), null, requireContext())
	}

	private companion object {
		/** The cards' height as the home rows show them (dp). */
		const val CARD_HEIGHT = 126
		/** The client name the display preferences are kept under (chosen: no file gives it). */
		const val CLIENT = "tv"
		/** The kind of item a library of each type lists (chosen: no file gives it); other libraries list their folder's own children. */
		val KIND_OF_COLLECTION = mapOf(
			CollectionType.MOVIES to BaseItemKind.MOVIE,
			CollectionType.TVSHOWS to BaseItemKind.SERIES,
			CollectionType.MUSIC to BaseItemKind.MUSIC_ALBUM,
		)
	}
}
