/*
 * Holds two settings helpers: one composes a list row with an icon, the other builds the request
 * for the latest recordings.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.jellyfin.sdk.model.api.request.GetRecordingsRequest;

/**
 * Static members that the settings files reach under this name. renderContentPanel is a settings
 * list row (tv-material's ListItem) with a leading icon: clicking it runs onClick; the leading,
 * headline and trailing content. The enabled flag, the colours and the slot between are left at
 * their defaults by the callers (the defaults mask).
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static void renderContentPanel(ClickCallback onClick, Function2 headlineContent, Modifier modifier, boolean enabled, Object supportingContent, Object colors,
            Function2 leadingContent, Function2 trailingContent, Composer composer, int changed, int defaults) {
        // ListItem takes the leading content before the headline, the reverse of this method's
        // parameters, so the call puts them back in ListItem's order.
        ListItems.ListItem(onClick, leadingContent, headlineContent, modifier, trailingContent, composer);
    }

    /** The recordings screen's latest recordings: at most limit of them, with images and the full fields. */
    public static GetRecordingsRequest defaultRecordingsRequest(int limit) {
        // A new request is built on each call. limit is boxed unchanged, so 0 or a negative count
        // reaches the request as given.
        return new GetRecordingsRequest(null, null, null, Integer.valueOf(limit), null, null, null, Boolean.TRUE, null, null, ItemFieldSets.fullFields,
                null, null, null, null, null, null, null, null);
    }
}
