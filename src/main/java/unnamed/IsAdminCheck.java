/*
 * Static helpers. dpToPx converts through the display metrics, dimensionOf boxes that result, and
 * isAdmin reads the administrator flag off a user's policy.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import org.jellyfin.sdk.model.api.UserDto;

/** Size helpers of the item-list screens; the admin check of the live TV program popup. */
public final class IsAdminCheck {
    private IsAdminCheck() {
    }

    /** dp in pixels of the context's display, rounded down. */
    public static int dpToPx(Context context, int dp) {
        // applyDimension multiplies dp by the display density, and the cast drops the fraction.
        // For example, 10 dp at density 1.5 gives 15 px, and 3 dp at 1.33 gives 3.99, which
        // becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }

    /** dpToPx boxed, as the button factory takes its size. */
    public static Integer dimensionOf(Context context, int dp) {
        return Integer.valueOf(dpToPx(context, dp));
    }

    /** Whether the user may administer the server (the live TV popup's recording buttons show only then). */
    public static boolean isAdmin(UserDto user) {
        // A null user or a null policy counts as not an admin, so the recording buttons stay
        // hidden.
        return user != null && user.getPolicy() != null && user.getPolicy().isAdministrator();
    }
}
