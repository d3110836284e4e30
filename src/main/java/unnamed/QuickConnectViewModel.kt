/*
 * Holds the Quick Connect sign-in state as StateFlows for a UI. setServer must run first, because
 * both suspend functions return early while no ConnectionState is stored. initiateQuickConnect
 * fetches a code and secret on the IO dispatcher, publishes CodeState, and then launches
 * QuickConnectPolling in viewModelScope. checkAuthorized reuses that secret, republishes the code
 * while authentication is pending, and on success emits Authorized and feeds the authentication
 * flow into selection. Any ConnectionException moves the state to Done.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.QuickConnectResult
import unnamed.QuickConnectState.Authorized
import unnamed.QuickConnectState.CodeState
import unnamed.QuickConnectState.Done
import unnamed.QuickConnectState.Idle

class QuickConnectViewModel(
    preferences: xc2,
    val api: ApiClient,
    private val connector: AuthenticationRepository,
    val deviceInfo: DeviceInfo
) : ViewModel() {

    // State for our UI
    private val _authorized: MutableStateFlow<Any> = MutableStateFlow(Idle)
    val authorized: StateFlow<Any> = _authorized.asStateFlow()

    private val _selection: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selection: StateFlow<Any?> = _selection.asStateFlow()

    private val deviceId: MutableStateFlow<ConnectionState?> = MutableStateFlow(null)
    val deviceIdStateFlow: StateFlow<ConnectionState?> = deviceId.asStateFlow()

    /**
     * Written only by initiateQuickConnect. While it is null, checkAuthorized returns false
     * without a request.
     */
    private var secret: String? = null

    // The Quick Connect screen names the server it signs in to before it starts the sequence.
    fun setServer(server: ConnectionState) {
        deviceId.value = server
    }

    var pendingCode: String? = null

    private val settings: Settings2 = preferences.createApi()

    // Start auth sequence
    suspend fun initiateQuickConnect() {
        // Only runs from Idle, so a call made while a code is shown, or after Done or Authorized,
        // does nothing.
        if (_authorized.value != Idle) return

        val id = deviceIdStateFlow.value ?: return

        _authorized.emit(Idle)
        // Drops any earlier secret, so checkAuthorized cannot use it if this request fails.
        secret = null

        try {
            val result = withContext(Dispatchers.IO, QuickConnectCall(this, id, 6)) as QuickConnectResult
            secret = result.secret

            // Update state for UI to show code
            _authorized.emit(CodeState(result.code))
        } catch (err: ConnectionException) {
            lo5.a.d(err, "Unable to initiate QuickConnect")
            _authorized.emit(Done)
        }

        // Reached after both success and failure. Because it runs in viewModelScope, the launched
        // job is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = QuickConnectPolling(this@QuickConnectViewModel))
    }

    /**
     * Returns true only when the server answered but has not yet authenticated. A missing server
     * or secret, an authenticated result, or a ConnectionException all give false.
     */
    suspend fun checkAuthorized(): Boolean {
        val quickConnectCode = deviceIdStateFlow.value ?: return false
        val secret = secret ?: return false

        try {
            val result = withContext(Dispatchers.IO, QuickConnectCall(this, secret, 7)) as QuickConnectResult

            if (result.authenticated) {
                _authorized.emit(Authorized)
                // _selection is the FlowCollector, so every value from the authentication flow
                // becomes the current selection, and this suspends until that flow completes.
                connector.authenticate(quickConnectCode, QuickConnectAuthenticateMethod(result.secret))
                    .collect(_selection)
                return false
            }
            // Update the UI with the code if not yet authenticated
            _authorized.emit(CodeState(result.code))
            return true
        } catch (err: ConnectionException) {
            lo5.a.d(err, "Unable to initiate QuickConnect")
            _authorized.emit(Done)
        }
        return false
    }
}
