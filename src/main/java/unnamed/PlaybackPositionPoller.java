/*
 * Detects a playback position that stops advancing while the player says it is playing. Each
 * update reads the current period uid, ad group, ad index and position. When any of them differs
 * from the last recorded values, or tracking was off, it records them with the current time and
 * reschedules message 2 on the host's handler after intervalMs. When they stay the same for at
 * least intervalMs, it reports a PlaybackError with code 1003 to the event sink's target. While
 * the player is not playing, tracking is switched off and the pending message is removed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionPoller {
    public final PollerHost host;
    public final int intervalMs;
    public boolean active;
    public long startTime;
    public Object lastPeriodUid;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long lastPosition;

    public PlaybackPositionPoller(PollerHost host, int intervalMs) {
        this.host = host;
        this.intervalMs = intervalMs;
    }

    public final void update() {
        PollerHost host = this.host;
        HandlerHolder handlerHolder = (HandlerHolder)host.handler;
        AudioSessionPlayer player = (AudioSessionPlayer)host.player;
        if (!player.isPlaying()) {
            if (this.active) {
                // The message is removed only when tracking was on, and the next playing update
                // starts a fresh interval.
                handlerHolder.removeMessages(2);
            }

            this.active = false;
        } else {
            PlayerTimeline timeline = player.getTimeline();
            Object periodUid;
            if (timeline.isEmpty()) {
                periodUid = null;
            } else {
                periodUid = timeline.getPeriodUid(player.getPeriodIndex());
            }

            int adGroupIndex = player.getAdGroupIndex();
            int adIndex = player.getAdIndex();
            long rawPosition = player.getPosition();
            long position = rawPosition;
            if (periodUid != null) {
                position = rawPosition;
                if (adGroupIndex == -1) {
                    // Outside ads (adGroupIndex -1), the period offset is converted by
                    // AudioConstants.toMillis and subtracted, so a raw 65000 with an offset giving
                    // 5000 yields a position of 60000.
                    position = rawPosition - AudioConstants.toMillis(timeline.getPeriod(periodUid, (TimelineWindow)host.window).offset);
                }
            }

            ((TimeSource)host.clock).getClass();
            // elapsedRealtime is monotonic, so changes to the wall clock don't stretch or shrink
            // the interval.
            long now = SystemClock.elapsedRealtime();
            // Matching the last period, ad slot and position means the position has not moved
            // since startTime.
            if (this.active && Objects.equals(periodUid, this.lastPeriodUid) && adGroupIndex == this.lastAdGroupIndex && adIndex == this.lastAdIndex && position == this.lastPosition) {
                // With intervalMs 4000 and a position stuck since startTime 10000, the error fires
                // at now 14000 and again at every later update while it stays stuck, because
                // startTime isn't reset here.
                if (now - this.startTime >= (long)this.intervalMs) {
                    EventSink sink = (EventSink)host.eventSink;
                    PositionEvent event = new PositionEvent(2, this.intervalMs);
                    sink.target.onError(new PlaybackError(2, event, 1003));
                }

            } else {
                this.active = true;
                this.startTime = now;
                this.lastPeriodUid = periodUid;
                this.lastAdGroupIndex = adGroupIndex;
                this.lastAdIndex = adIndex;
                this.lastPosition = position;
                handlerHolder.removeMessages(2);
                handlerHolder.handler.sendEmptyMessageDelayed(2, (long)this.intervalMs);
            }
        }
    }
}
