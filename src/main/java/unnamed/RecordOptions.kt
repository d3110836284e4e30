/*
 * Each public call goes through request. It resolves the ApiClient from Injection, runs the server
 * call on the IO dispatcher inside the fragment's lifecycleScope, and passes the result to the
 * callback back on that scope's main-thread dispatcher. edit only builds a padding dialog and
 * makes no server call.
 */
package unnamed

import android.app.AlertDialog
import android.text.InputType
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto

/**
 * The details screen's record calls for its program, which OptionPicker's launchItemUpdate,
 * launchNamedAction and editSeriesTimer hand on to: each asks the server off the main thread and
 * hands the answer to its callback on it; and the record options editor.
 */
object RecordOptions {
	/**
	 * Because the coroutine belongs to the fragment's lifecycleScope, destroying the fragment
	 * cancels a pending request before its callback runs.
	 */
	private fun request(fragment: ItemFragment, callback: ResultCallback, call: suspend (ApiClient) -> Any?) {
		val api = Injection.get(ApiClient::class.java) as ApiClient
		fragment.lifecycleScope.launch {
			val result = try {
				withContext(Dispatchers.IO) { call(api) }
			} catch (e: CancellationException) {
				// This is rethrown ahead of the general catch so that cancelling the scope stops
				// the coroutine instead of being logged as a failed recording change.
				throw e
			} catch (e: Exception) {
				Log.e("RecordOptions", "Unable to change the recording", e)
				// On failure the callback is not called at all.
				return@launch
			}
			callback.apply(result)
		}
	}

	/** The program's default timer: a series timer with the server's default options. */
	@JvmStatic
	fun defaultTimer(fragment: ItemFragment, programId: UUID, callback: ResultCallback) =
		request(fragment, callback) { it.liveTvApi.getDefaultTimer(programId.toString()).content }

	/**
	 * The server call returns nothing to pass on, so the callback receives the id that was
	 * cancelled.
	 */
	@JvmStatic
	fun cancelTimer(fragment: ItemFragment, timerId: String, callback: ResultCallback) =
		request(fragment, callback) { it.liveTvApi.cancelTimer(timerId); timerId }

	/** Records the screen's program with the options as one timer, then hands on the program as the server now has it. */
	@JvmStatic
	fun record(fragment: ItemFragment, options: SeriesTimerInfoDto, callback: ResultCallback) {
		// Read on the calling thread before the request starts, so a fragment without a program
		// throws here and not inside the IO call.
		val programId = fragment.program!!.id
		request(fragment, callback) {
			// Both calls run in sequence in one IO block: if createTimer throws, the program is
			// not fetched again and the callback is skipped. The series timer's options are first
			// converted to a single timer.
			it.liveTvApi.createTimer(TimerInfoConversion.toTimerInfo(options))
			it.userLibraryApi.getItem(programId).content
		}
	}

	/** Records the program's series with the series timer as it is, then hands on the program as the server now has it. */
	@JvmStatic
	fun recordSeries(fragment: ItemFragment, seriesTimer: SeriesTimerInfoDto, callback: ResultCallback) {
		val programId = fragment.program!!.id
		request(fragment, callback) {
			// As in record, the program is fetched only after the series timer was created.
			it.liveTvApi.createSeriesTimer(seriesTimer)
			it.userLibraryApi.getItem(programId).content
		}
	}

	/**
	 * Like cancelTimer, this hands the cancelled series timer's id to the callback.
	 */
	@JvmStatic
	fun cancelSeriesTimer(fragment: ItemFragment, seriesTimerId: String, callback: ResultCallback) =
		request(fragment, callback) { it.liveTvApi.cancelSeriesTimer(seriesTimerId); seriesTimerId }

	/** The options: minutes to start early and to end late, from the timer's defaults; Record hands the timer with them on. */
	@JvmStatic
	fun edit(fragment: ItemFragment, timer: SeriesTimerInfoDto, callback: ResultCallback) {
		val context = fragment.requireContext()
		// Each field shows whole minutes. 90 padding seconds shows 1, because integer division
		// drops the rest, and null shows 0.
		fun minutes(seconds: Int?, label: String) = EditText(context).apply {
			inputType = InputType.TYPE_CLASS_NUMBER
			hint = label
			setText(((seconds ?: 0) / 60).toString())
		}
		val early = minutes(timer.prePaddingSeconds, "Minutes early")
		val late = minutes(timer.postPaddingSeconds, "Minutes late")
		// Cancel only dismisses the dialog; the callback runs only from the Record button.
		AlertDialog.Builder(context).setTitle(timer.name)
			.setView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; addView(early); addView(late) })
			.setNegativeButton(R.string.cancel, null)
			.setPositiveButton(R.string.record) { _, _ ->
				val seconds = { field: EditText -> (field.text.toString().toIntOrNull() ?: 0) * 60 }
				// copy leaves the caller's timer unchanged; the callback gets a new timer with
				// both paddings replaced.
				callback.apply(timer.copy(prePaddingSeconds = seconds(early), postPaddingSeconds = seconds(late)))
			}.show()
	}
}
