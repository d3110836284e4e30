/*
 * Returns the manager's queue field typed as Object, for callers that take it untyped.
 */
package unnamed;

/** The queue of a playback manager (p), as the player screen reaches it. */
public final class cy2 {
    private cy2() {
    }

    public static Object p(VideoPlaybackManager manager) {
        return manager.queue;
    }
}
