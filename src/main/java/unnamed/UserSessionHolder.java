/*
 * One untyped StateFlow that starts at null. Collectors see only the latest value, and setting an
 * equal value emits nothing.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The signed-in user (a UserDto), or null before sign-in; sign-in and sign-out set it. */
public final class UserSessionHolder {
    public final MutableStateFlow currentUser = StateFlowKt.MutableStateFlow(null);
}
