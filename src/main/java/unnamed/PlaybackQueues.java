/*
 * Returns the current value of the state flow untyped, so Java callers cast it to the queue's
 * type.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** How the files read the playback manager's queue: the queue that its queue state holds now. */
public final class PlaybackQueues {
    /**
     * Private: the class exists only to hold the static method.
     */
    private PlaybackQueues() {
    }

    public static Object of(StateFlow queueState) {
        return queueState.getValue();
    }
}
