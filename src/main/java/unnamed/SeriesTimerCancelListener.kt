/*
 * On a dialog's positive click, cancels the series timer whose id the lambda gives. It then shows
 * a toast and calls done, all inside a coroutine of the given scope.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The yes of a cancel-series confirmation: the server cancels the series timer, the toast says so,
 * then done runs. The program popup's (the files build it as DialogClickListener kind 2, a name
 * that the player's dialogs use for their own listener) cancels the program's series timer, closes
 * the popups and has the guide show the program again; the series timers list's (a series timer's
 * card, RowsScreenClicks) cancels that timer and loads the list again.
 */
class SeriesTimerCancelListener(
	private val context: Context,
	private val scope: CoroutineScope,
	private val seriesTimerId: () -> String?,
	private val done: () -> Unit,
) : DialogInterface.OnClickListener {
	/**
	 * The ids and the item are read only when the click happens and when done runs, so later
	 * changes to the holder's item are seen.
	 */
	constructor(clickListener: TimerClickListener2, kind: Byte) : this(
		clickListener.holder.context,
		CommonUtils.getCoroutineScope(clickListener.holder.sessionState),
		{ clickListener.holder.item.seriesTimerId },
		{
			clickListener.holder.dismissPopups()
			(clickListener.callbackHolder as ProgramActionListener).refreshProgram(clickListener.holder.item)
		},
	)

	override fun onClick(dialog: DialogInterface?, which: Int) {
		// A null id returns before any lookup, so no server call, toast or done follows.
		val seriesTimerId = seriesTimerId() ?: return
		val activity = requireNotNull(ContextUtils.unwrapActivity(context))
		val client = ActivityClientProvider(activity).get() as Dispatcher2
		scope.launch {
			// If the cancel call throws, the toast and done are skipped.
			ApiAccessors.timerApi(client).cancelSeriesTimer(seriesTimerId)
			Toast.makeText(context, R.string.recording_cancelled, Toast.LENGTH_SHORT).show()
			done()
		}
	}
}
