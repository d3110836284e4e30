/*
 * Each of the three analytics callbacks acts through the controller. Timeline changes set or clear
 * positionState, errors reach the media holder as ERROR, and cue groups go to the subtitle view.
 * The holder and the view are read at each event, so ones set later still receive events.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.text.CueGroup;
import androidx.media3.ui.SubtitleView;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import kotlin.time.DurationUnit;

/**
 * Listens to the player that a {@link PlayerController} built (kind 0) and keeps the controller's
 * {@link PlayerController#positionState}, the current item's duration that getProgress reports,
 * in step with the timeline: set when the window's duration is known, cleared when it is not;
 * tells the controller's {@link MediaHolder} when the player fails, and shows the player's cues
 * on the controller's subtitle view (PlayerListener2's kind 0).
 */
public final class PlayerStateListener implements AnalyticsListener {
    public final PlayerController controller;
    public final byte kind;
    /**
     * Reused for every timeline change, because getWindow fills this object instead of making a
     * new one.
     */
    private final Timeline.Window window = new Timeline.Window();

    public PlayerStateListener(PlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onTimelineChanged(AnalyticsListener.EventTime eventTime, int reason) {
        Timeline timeline = eventTime.timeline;
        long durationMs = C.TIME_UNSET;
        // An empty timeline has no windows. The index check keeps getWindow from being asked for a
        // window that isn't there and leaves the duration unset.
        if (eventTime.windowIndex < timeline.getWindowCount()) {
            durationMs = timeline.getWindow(eventTime.windowIndex, this.window).getDurationMs();
        }
        // A window of 5_400_000 ms becomes a 90-minute TimeSpan. An unknown duration, or no window
        // at all, clears the state to null.
        this.controller.positionState = durationMs == C.TIME_UNSET
                ? null
                : new TimeSpan(CommonUtils.toDuration(durationMs, DurationUnit.MILLISECONDS));
    }

    @Override
    public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        // getClass() makes a null exception throw before the state callback is reached.
        playbackException.getClass();
        MediaHolder callback = this.controller.mediaHolder;
        if (callback != null) {
            callback.onStateChanged(PlayerState.ERROR);
        }
    }

    @Override
    public void onCues(AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
        cueGroup.getClass();
        SubtitleView view = this.controller.subtitleView;
        // Cues are dropped when no subtitle view is set.
        if (view != null) {
            view.setCues(cueGroup.cues);
        }
    }
}
