/*
 * A TextClock with one public flag, videoPlayer, which starts false and changes only through
 * setVideoPlayer or a direct write; nothing in this class reads it.
 */
package org.jellyfin.androidtv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The clock in a screen's corner; the player screens (now playing) mark it as theirs with
 * setVideoPlayer.
 */
public class ClockUserView extends TextClock {
    public boolean videoPlayer;

    public ClockUserView(Context context) {
        this(context, null);
    }

    public ClockUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setVideoPlayer(boolean videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
