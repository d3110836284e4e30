package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio playback session that the music screens share (the DI container holds one): the queue
 * that plays, a state of TimeIntervalLimit replaced whole when a new list is queued, and whether it
 * plays. PlaybackManager is the screens' front for it.
 */
public class Session {
    public final MutableStateFlow queue = StateFlowKt.MutableStateFlow(new TimeIntervalLimit(Collections.emptyList(), 0));
    public final MutableStateFlow playing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
