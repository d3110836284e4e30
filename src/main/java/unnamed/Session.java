/*
 * Holds the music screens' shared playback state as three flows that collectors observe. The queue
 * starts empty, playback stopped and the entry null. A new queue replaces the whole value, so
 * collectors see a single change.
 */
package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio playback session that the music screens share (the DI container holds one): the queue
 * that plays, a state of TimeIntervalLimit replaced whole when a new list is queued, whether it
 * plays, and the entry of the song that plays. PlaybackManager is the screens' front for it and plays it on the player.
 */
public class Session {
    /**
     * Starts as an empty list with 0 as its second value, so readers never meet a null queue.
     */
    public final MutableStateFlow queue = StateFlowKt.MutableStateFlow(new TimeIntervalLimit(Collections.emptyList(), 0));
    public final MutableStateFlow playing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The queue entry of the song that plays (what is known of it besides the item: its lyrics), or null. */
    public final MutableStateFlow<QueueEntry> currentEntry = StateFlowKt.MutableStateFlow(null);
}
