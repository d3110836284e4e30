/*
 * Sends the remote-control capabilities to the server in a new coroutine of the caller's scope, so
 * the caller does not wait for the request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.MediaType

/**
 * The remote-control session's capabilities, reported to the server when the session starts
 * (RemoteControlSession.start): the media it plays (the video player's and the audio session's)
 * and the general commands that its collectors take (SessionEventCollector); it takes playstate
 * commands (media control) and keeps the device's id. A failed report is logged.
 */
fun CoroutineScope.reportSessionCapabilities(api: CapabilitiesApi) = launch {
	// runCatching keeps a failed request from failing the scope. The error is only logged, and
	// nothing is retried.
	runCatching {
		// The server learns only the commands listed here, so a command missing from the list is
		// never offered to this device.
		api.reportCapabilities(
			listOf(MediaType.VIDEO, MediaType.AUDIO),
			listOf(
				GeneralCommandType.SET_SUBTITLE_STREAM_INDEX,
				GeneralCommandType.SET_AUDIO_STREAM_INDEX,
				GeneralCommandType.DISPLAY_CONTENT,
				GeneralCommandType.DISPLAY_MESSAGE,
				GeneralCommandType.SEND_STRING,
			),
			true,
			true,
		)
	}.onFailure { AppLogger.INSTANCE.logError(it, "Failed to report the session's capabilities") }
}
