/*
 * Builds the guide's view tree in code, then loads when the view is created and again on each
 * picked date. load fetches the channels off the main thread, stores them with a page range over
 * all of them, and hands on to TabLoadAction. show rebuilds every row from a channel list and a
 * program list. Program cells are tagged with their ids so that refreshProgram can redraw a single
 * cell. One popup is kept in Y0 and rebound on each click. channelItem and the page fields are
 * left on the guide for the actions it starts.
 */
package unnamed

import android.content.Context
import android.app.AlertDialog
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest

/**
 * The live TV guide: the channels down the side, the time line across the top and each channel's
 * programs from guideStart on in a grid, from the server. The grid's scrolling moves the channels
 * and the time line in step, and the channels' scrolling moves the grid (ScrollDispatcher). The
 * corner button opens the date dialog (DatePickerClickListener, whose files name the guide
 * DateSettingFragment): a picked day shows its programs from that time of day. The programs load
 * through TabLoadAction (whose file names the guide ProgramsFragment) for the channels of a page.
 * A program's click opens its actions popup, which reports back to the guide (ProgramActionListener).
 */
open class ScrollHost : Fragment(), ProgramActionListener {
	/** The guide's views: the channels (first), the time line (second) and the grid, whose vertical (third) and horizontal scroll views are nested. */
	class Binding(context: Context) {
		@JvmField val firstScrollView = ObservableScrollView(context)
		@JvmField val secondScrollView = ObservableHorizontalScrollView(context)
		@JvmField val thirdScrollView = ObservableScrollView(context)
		@JvmField val programsScrollView = ObservableHorizontalScrollView(context)
		@JvmField val channels = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
		@JvmField val timeline = LinearLayout(context)
		@JvmField val programs = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
	}

	/**
	 * Set in onCreateView. show and refreshProgram read it, so neither may run before the view
	 * exists.
	 */
	lateinit var binding: Binding

	/** Requests to clear the picked date and to close the date controls, for whoever watches them. */
	@JvmField val clearRequested = FlagFlow()
	@JvmField val dismissRequested = FlagFlow()

	/** The date dialog's day options' listener, and the dialog while it is open. */
	@JvmField val dateOptionListener = DatePickerClickListener(this, 4.toByte())
	@JvmField var dateDialog: AlertDialog? = null

	/** The guide's first half hour; the grid shows the hours from there. */
	var guideStart: LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val context = inflater.context
		val binding = Binding(context).also { binding = it }
		binding.secondScrollView.addView(binding.timeline)
		binding.firstScrollView.addView(binding.channels)
		// The programs sit in the horizontal view inside the vertical one, so the grid scrolls
		// both ways. The channels scroll only vertically, and the time line only horizontally.
		binding.programsScrollView.addView(binding.programs)
		binding.thirdScrollView.addView(binding.programsScrollView)
		// The time line gets no listener, so scrolling the time line directly moves nothing else.
		binding.firstScrollView.scrollListener = ScrollDispatcher(this, 2.toByte())
		binding.thirdScrollView.scrollListener = ScrollDispatcher(this, 0.toByte())
		binding.programsScrollView.scrollListener = ScrollDispatcher(this, 1.toByte())
		val top = LinearLayout(context)
		val dateButton = Button(context).apply { setText(R.string.dialog_title_date_pick); setOnClickListener(DatePickerClickListener(this@ScrollHost, 2.toByte())) }
		// The button is as wide as the channel column, so the time line starts over the grid's
		// first minute.
		top.addView(dateButton, LinearLayout.LayoutParams(CHANNEL_WIDTH, ROW_HEIGHT))
		top.addView(binding.secondScrollView)
		val grid = LinearLayout(context)
		grid.addView(binding.firstScrollView, LinearLayout.LayoutParams(CHANNEL_WIDTH, ViewGroup.LayoutParams.MATCH_PARENT))
		grid.addView(binding.thirdScrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		return LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			addView(top)
			addView(grid)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Loading runs here, not in onCreateView, because load launches in viewLifecycleOwner's
		// scope, which a fragment gives only once its view exists.
		load()
	}

	/** A day picked in the date dialog: the guide shows its hours from the picked time, on the hour. */
	fun onDatePicked(date: LocalDateTime) {
		guideStart = date.truncatedTo(ChronoUnit.HOURS)
		load()
	}

	/** The guide's channels; its programs are loaded for those from pageStart to pageEnd (TabLoadAction, ProgramsLoadTask). */
	@JvmField var channels: List<BaseItemDto> = emptyList()
	@JvmField var pageStart = 0
	@JvmField var pageEnd = 0
	@JvmField var loadTask: AsyncTask<*, *, *>? = null

	/** The program whose channel the guide tunes to, and the playback service that plays it. */
	@JvmField var channelItem: BaseItemDto? = null
	/**
	 * Resolved once, on first use, from the activity's scope, so the fragment must be attached by
	 * then.
	 */
	@JvmField val actionHandlerState: Lazy<ItemActionHandler> = lazy {
		ScopeLookup.scopeOf(requireActivity()).resolve(ClassRefs.of(ItemActionHandler::class.java), null, null) as ItemActionHandler
	}

	/** Loads the channels, then their programs of the guide's hours, and shows them. */
	fun load() {
		val api = client()
		// The coroutine is tied to the view's lifecycle, so it is cancelled with the view and
		// never writes to a released binding.
		viewLifecycleOwner.lifecycleScope.launch {
			val channels = withContext(Dispatchers.IO) { api.liveTvApi.getLiveTvChannels(GetLiveTvChannelsRequest()).content.items }
			this@ScrollHost.channels = channels
			// This is a copy, so later changes to that list never reach the guide's own list.
			ChannelUtils.channels = ArrayList(channels)
			// The page spans every channel: with 40 channels it runs from 0 to 40.
			pageStart = 0
			pageEnd = channels.size
			TabLoadAction(this@ScrollHost, sessionState, 1.toByte()).loadData()
		}
	}

	fun client() = ScopeLookup.scopeOf(requireActivity()).resolve(ClassRefs.of(Dispatcher2::class.java), null, null) as Dispatcher2

	/** Shows the channels, each with its programs of the hours from start to end. */
	fun show(channels: List<BaseItemDto>, programs: List<BaseItemDto>, start: LocalDateTime, end: LocalDateTime) {
		val context = requireContext()
		// All three containers are emptied first, so a reload replaces the rows instead of adding
		// to them.
		binding.timeline.removeAllViews()
		binding.channels.removeAllViews()
		binding.programs.removeAllViews()
		var slot = start
		// One label is made per half hour, with end excluded. If end is 12 hours after start, that
		// gives 24 labels, each 30 × 6 = 180 wide.
		while (slot.isBefore(end)) {
			binding.timeline.addView(TextView(context).apply { text = DateTimeFormatters.timeFormatter(context).format(slot) }, LinearLayout.LayoutParams(30 * MINUTE_WIDTH, ROW_HEIGHT))
			slot = slot.plusMinutes(30)
		}
		for (channel in channels) {
			binding.channels.addView(TextView(context).apply { text = channel.name }, LinearLayout.LayoutParams(CHANNEL_WIDTH, ROW_HEIGHT))
			val row = LinearLayout(context)
			var shownTo = start
			// Each program takes the width of its minutes within the guide's hours, after the gap before it.
			for (program in programs.filter { it.channelId == channel.id }.sortedBy { it.startDate }) {
				// Clamped to shownTo, so an overlapping program never draws back over the previous
				// one. For example, a program running 13:30–14:30 in a guide starting at 14:00
				// begins at 14:00.
				val from = maxOf(program.startDate ?: start, shownTo)
				val to = minOf(program.endDate ?: end, end)
				// Skips any program ending at or before from, such as one that was over before
				// start or one hidden by the previous program.
				if (!to.isAfter(from)) continue
				// The gap covers the minutes before the program. For example, shownTo 14:00 and a
				// program from 14:30 to 15:15 give a gap 180 wide and a cell 270 wide.
				row.addView(View(context), LinearLayout.LayoutParams(minutes(shownTo, from) * MINUTE_WIDTH, ROW_HEIGHT))
				// refreshProgram finds the cell by this id tag, and making the cell focusable lets
				// it take focus.
				row.addView(TextView(context).apply { isFocusable = true; tag = program.id; showProgram(this, program) }, LinearLayout.LayoutParams(minutes(from, to) * MINUTE_WIDTH, ROW_HEIGHT))
				shownTo = to
			}
			// Every row is 12 × 60 × 6 = 4,320 wide, whatever start and end are.
			binding.programs.addView(row, LinearLayout.LayoutParams(HOURS.toInt() * 60 * MINUTE_WIDTH, ROW_HEIGHT))
		}
	}

	/** A program's cell: its name, and a click opens the program popup for it. */
	private fun showProgram(cell: TextView, program: BaseItemDto) {
		cell.text = program.name
		// The click listener is replaced on each call, so after a refresh a click opens the popup
		// with the fresh program.
		cell.setOnClickListener { openPopup(program, cell) }
	}

	/** The program popup, made at the first program click (the Y0 that ActionDispatcher's kind 21 dismisses). */
	@JvmField var Y0: ProgramActionsPopup? = null

	/** The program's popup under its cell, as wide as the guide, with the guide as its listener. */
	fun openPopup(program: BaseItemDto, cell: View) {
		// The popup is made once, as wide as the guide at the first click, and reused after that.
		// The activity must be a HostActivity or the cast throws.
		val popup = Y0 ?: ProgramActionsPopup(requireActivity() as HostActivity, this, null, requireView().width, null).also { Y0 = it }
		popup.bindItem(program, this)
		popup.popupWindow.showAsDropDown(cell)
	}

	override fun getItems(): FragmentManager = childFragmentManager

	/** Fetches the program anew (its timers changed) and shows it in its cell. */
	override fun refreshProgram(program: BaseItemDto) {
		val api = client()
		viewLifecycleOwner.lifecycleScope.launch {
			val fresh = withContext(Dispatchers.IO) { api.userLibraryApi.getItem(program.id).content }
			// Only the cell's text and click change here; its width stays as the last show set it.
			// If the cell no longer exists, nothing happens.
			binding.programs.findViewWithTag<TextView>(program.id)?.let { showProgram(it, fresh) }
		}
	}

	/** The series timers list, where a series timer's settings are (no file says where the popup's series settings go). */
	override fun showSeriesSettings(program: BaseItemDto) {
		(ScopeLookup.scopeOf(requireActivity()).resolve(ClassRefs.of(Navigator::class.java), null, null) as Navigator).navigate(NavigationRoutes.LIVE_TV_SERIES_RECORDINGS)
	}

	/** Plays the program's channel (TabLoadAction kind 0, through the playback service). */
	override fun tuneToChannel(program: BaseItemDto) {
		// TabLoadAction gets only the guide and the session state, so the program has to travel
		// through channelItem.
		channelItem = program
		TabLoadAction(this, sessionState, 0.toByte()).loadData()
	}

	/**
	 * Counts whole minutes and drops the seconds. show never passes a to before from, so the
	 * result is never negative.
	 */
	private fun minutes(from: LocalDateTime, to: LocalDateTime) = ChronoUnit.MINUTES.between(from, to).toInt()

	companion object {
		const val HOURS = 12L
		// Layout pixels per minute, so half an hour is 180 wide.
		const val MINUTE_WIDTH = 6
		const val CHANNEL_WIDTH = 240
		const val ROW_HEIGHT = 100
	}
}
