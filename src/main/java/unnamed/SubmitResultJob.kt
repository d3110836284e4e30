/*
 * Two jobs submit or resubmit text input on the IO dispatcher, then on success show a toast,
 * navigate and set the shared SubmitState.submitted flag, or on failure show an error toast and
 * call onSubmitFailed.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun submitResultJob(
	input: String,
	dependency: Lazy<*>,
	fragment: SubmitFragment,
	backStack: Lazy<BackStackState>,
) {
	runCatching {
		withContext(Dispatchers.IO) {
			submitInput(input, dependency)
		}
	}.onSuccess {
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_input_this_is_fine), Toast.LENGTH_LONG).show()
		// A null navigator skips navigation, but the flag is still set.
		backStack.value.navigator?.navigate()
		SubmitState.submitted = true
	}.onFailure {
		// runCatching also catches cancellation, so it is rethrown here to let the coroutine stop
		// instead of reporting a failed submit.
		if (it is CancellationException) throw it
		// Any other exception from submitInput ends here.
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_input_oops), Toast.LENGTH_LONG).show()
		fragment.onSubmitFailed()
	}
}

internal suspend fun resubmitResultJob(
	input: String,
	dependency: Lazy<*>,
	fragment: SubmitFragment,
	backStack: Lazy<BackStackState>,
) {
	runCatching {
		withContext(Dispatchers.IO) {
			resubmitInput(input, dependency)
		}
	}.onSuccess {
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_input_this_is_fine), Toast.LENGTH_LONG).show()
		backStack.value.navigator?.navigate()
		SubmitState.submitted = true
	}.onFailure {
		if (it is CancellationException) throw it
		Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_input_oops), Toast.LENGTH_LONG).show()
		fragment.onSubmitFailed()
	}
}
