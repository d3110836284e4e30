/*
 * Adds two default methods that forward to Player's own methods, so any Player implementation gets
 * them with no extra code.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

/**
 * The player as the playback controller holds it: media3's Player (its BasePlayer under the
 * files' name), which the program's ExoPlayer implements. isCurrentItemSeekable is the files'
 * name of isCurrentMediaItemSeekable.
 */
public interface PlayerBase extends Player {
    /** The files' name of getCurrentTimeline. */
    default Timeline getTimeline() {
        // Returns the timeline as it stands at the moment of the call; call it again after the
        // player changes.
        return getCurrentTimeline();
    }

    default boolean isCurrentItemSeekable() {
        return isCurrentMediaItemSeekable();
    }
}
