package unnamed

/** Where the Quick Connect sign-in stands, as QuickConnectViewModel shows it to its screen. */
sealed interface QuickConnectState {
    /** Nothing started yet. */
    data object Idle : QuickConnectState

    /** The server gave a code; the screen shows it until a signed-in user authorizes it. */
    data class CodeState(val code: String) : QuickConnectState

    /** The server could not be reached or refused; the sequence ended without a sign-in. */
    data object Done : QuickConnectState

    /** The code was authorized; the sign-in with the secret follows. */
    data object Authorized : QuickConnectState
}
