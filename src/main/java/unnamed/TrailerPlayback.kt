/*
 * Fetches the item's local trailers on the IO dispatcher and, when there are any, hands the whole
 * list to the PlaybackLauncher. An ApiClientException is logged and shown as a long toast instead.
 * Every path that returns gives Unit.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.exception.ApiClientException
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * Plays the details screen's item's trailers: CoroutineTask2's kind 7, moved here in suspend form
 * (that file hands the kind on and stays out). Its owner, TrailerActionFragment there, is the
 * details screen (ItemFragment); RemoteApiException is the client's ApiClientException, IoContext
 * Dispatchers.IO. LazyInitLambda(w, 6) and TrailerLoadLambda, whose bodies are in no file, are
 * written: the client, and the item's local trailers that it asks for.
 */
class TrailerPlayback(private val w: ItemFragment) {
	suspend operator fun invoke(): Any? {
		val outcome: Any? = Unit
		// The try covers the load: a RemoteApiException is caught; other exceptions propagate.
		return try {
			// The lazy is local, so the ApiClient is looked up at most once per call and looked up
			// again on the next call.
			val initializer = { Injection.get(ApiClient::class.java) as ApiClient }
			// Synchronized, so the value is initialized once even though the loading
			// block reads it on the IO dispatcher.
			val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
			val dispatcher = Dispatchers.IO
			// w.item must be set: a null item throws NullPointerException, which the catch below
			// does not take.
			val o1 = withContext(dispatcher) { lazyValue.value.userLibraryApi.getLocalTrailers(w.item!!.id).content }
			val list = o1 as List<*>
			// An empty trailer list launches nothing.
			if (list.isEmpty()) {
				return outcome
			}
			// The launcher comes from ServiceLocator, unlike the client, which comes from
			// Injection.
			val launcher = ServiceLocator.get(PlaybackLauncher::class.java) as PlaybackLauncher
			val context: Context = w.requireContext()
			launcher.launch(context, list, 0, false, 0, false)
			outcome
		} catch (error: ApiClientException) {
			AppLogger.INSTANCE.log(error, "Error retrieving trailers for playback")
			// Toast duration 1 is Toast.LENGTH_LONG.
			Toast.makeText(w.requireContext(), w.getString(2131886743), 1).show()
			outcome
		}
	}
}
