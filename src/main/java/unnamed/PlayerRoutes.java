/*
 * Builds the navigation route to the queue fragment and passes the start position in a bundle
 * under the key "position".
 */
package unnamed;

import android.os.Bundle;

/**
 * The route of the video player screen (PlaybackQueueFragment), which plays the items that the
 * launcher left in the container's list, the first from the position (milliseconds).
 */
public final class PlayerRoutes {
    private PlayerRoutes() {
    }

    public static NavigationRoute videoPlayer(int position) {
        TypeKey type = Reflections.of(PlaybackQueueFragment.class);
        Bundle bundle = new Bundle();
        // An int of milliseconds holds positions up to about 24 days.
        bundle.putInt("position", position);
        return new NavigationRoute(type, bundle);
    }
}
