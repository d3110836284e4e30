/*
 * Wraps a media3 AudioAttributes for building a player; DEFAULT carries media3's own default
 * attributes.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;

/** The audio attributes a player is built with (media3's AudioAttributes). */
public final class PlaybackAttributes {
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes(AudioAttributes.DEFAULT);

    public final AudioAttributes attributes;

    public PlaybackAttributes(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
