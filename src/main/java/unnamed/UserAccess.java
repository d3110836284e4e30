/*
 * Both policy flags must be set. A null user or a null policy gives false, and so does access on
 * with management off.
 */
package unnamed;

import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.UserPolicy;

/**
 * Whether a user may manage live TV (the schedule and series timers entries of its menu): the
 * policy's live TV access, without which the server refuses all of live TV, and its management.
 */
public final class UserAccess {
    public static boolean isAllowed(UserDto user) {
        UserPolicy policy = user != null ? user.getPolicy() : null;
        return policy != null && policy.getEnableLiveTvAccess() && policy.getEnableLiveTvManagement();
    }
}
