/*
 * Handles a click on one of the program popup's buttons. The kind fixed at construction picks the
 * action, and the program and guide are read from the popup at click time.
 */
package unnamed

import android.view.View
import android.widget.Toast
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * The program popup's buttons by kind: 0 records the program, 1 its series (a timer made at the
 * server; the toast says so, the popups close and the guide shows the program again); 2 opens the
 * series settings and 3 tunes to the channel, both on the guide once the popups close.
 */
class ActionClickListener(private val popup: ProgramActionsPopup, private val kind: Byte) : View.OnClickListener {
	override fun onClick(view: View?) {
		val program = popup.item
		val guide = popup.listener
		when (kind.toInt()) {
			0, 1 -> {
				val series = kind.toInt() == 1
				// Throws if the popup's context unwraps to no activity.
				val activity = requireNotNull(ContextUtils.unwrapActivity(popup.context))
				// With SYNCHRONIZED, the client is resolved once, only when first used.
				val client = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityClientProvider(activity))
				CommonUtils.getCoroutineScope(popup.sessionState).launch {
					CreateSeriesTimerJob(program, series, client).invoke(this)
					// These run only after the timer job returns; if it throws, no toast is shown
					// and the popups stay open.
					Toast.makeText(popup.context, if (series) R.string.series_recording_scheduled else R.string.recording_scheduled, Toast.LENGTH_SHORT).show()
					popup.dismissPopups()
					guide.refreshProgram(program)
				}
			}
			2 -> {
				popup.dismissPopups()
				guide.showSeriesSettings(program)
			}
			else -> {
				// Every kind other than 0, 1 and 2 tunes to the channel.
				popup.dismissPopups()
				guide.tuneToChannel(program)
			}
		}
	}
}
