package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in for the ass-media library's AssHandler, which renders .ass subtitles with libass
 * (native code that no registry serves) over the video of the player it is given. Without
 * libass it only keeps the player; the .ass tracks are parsed by media3 as plain cues (see
 * SubtitleParserFactory).
 */
public final class SubtitleController {
    public ExoPlayer player;

    /** AssHandler.init: the player whose subtitle tracks this handler renders. */
    public final void attachPlayer(ExoPlayer player) {
        this.player = player;
    }
}
