/*
 * Runs one Quick Connect request, chosen by kind, on the API that the QuickConnectViewModel
 * receiver holds. The input passed to invoke is ignored, and both branches return only the decoded
 * response body. Kind 6 expects a ConnectionState argument and points the API at its address. The
 * other branch expects the code's secret as a String.
 */
package unnamed

import java.util.UUID

// The Quick Connect calls of QuickConnectViewModel, moved out of SuspendWorker (its kinds 6 and 7),
// whose other blocks belong to other screens: 6 starts Quick Connect on the server, 7 reads the
// state of the code by its secret.
class QuickConnectCall(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        // Only 6 is matched, so every other kind value takes the state query.
        return when (kind.toInt()) {
            6 -> {
                val viewModel = receiver as QuickConnectViewModel
                val api = viewModel.api
                val address = (argument as ConnectionState).address
                val deviceInfo = viewModel.deviceInfo
                // Every attempt registers under a fresh device id
                val deviceId = UUID.randomUUID().toString()
                // The new device id is set on the device info before initiate, so the request
                // carries it.
                Dispatcher2.update(api, address, null, UiHelpers.withDeviceId(deviceInfo, deviceId), 6)
                val response = ApiAccessors.quickConnectApi(api).initiate()
                // Only the decoded content is returned; status and headers are dropped.
                response.content
            }
            else -> {
                val boundCall = ApiAccessors.quickConnectApi((receiver as QuickConnectViewModel).api)
                // A null or non-String argument fails this cast.
                val response = boundCall.getState(argument as String)
                response.content
            }
        }
    }
}
