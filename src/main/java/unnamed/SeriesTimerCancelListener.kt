package unnamed

import android.content.DialogInterface
import android.widget.Toast
import kotlinx.coroutines.launch

/**
 * The yes of the program popup's cancel-series confirmation (the files build it as
 * DialogClickListener kind 2, a name that the player's dialogs use for their own listener): the
 * server cancels the program's series timer, the toast says so, the popups close and the guide
 * shows the program again.
 */
class SeriesTimerCancelListener(private val clickListener: TimerClickListener2, private val kind: Byte) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		val popup = clickListener.holder
		val seriesTimerId = popup.item.seriesTimerId ?: return
		val activity = requireNotNull(ContextUtils.unwrapActivity(popup.context))
		val client = ActivityClientProvider(activity).get() as Dispatcher2
		CommonUtils.getCoroutineScope(popup.sessionState).launch {
			ApiAccessors.timerApi(client).cancelSeriesTimer(seriesTimerId)
			Toast.makeText(popup.context, R.string.recording_cancelled, Toast.LENGTH_SHORT).show()
			popup.dismissPopups()
			(clickListener.callbackHolder as ProgramActionListener).refreshProgram(popup.item)
		}
	}
}
