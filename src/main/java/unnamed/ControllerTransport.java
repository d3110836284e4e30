/*
 * Maps the screen's pause, resume and seek calls onto the controller: pause and live seeks go
 * straight to the player, while resume and timed seeks go through the controller's own replay and
 * seekTo.
 */
package unnamed;

import kotlin.time.DurationUnit;

/**
 * The player screen's transport controls joined to a {@link PlayerController}: pause and resume
 * (ToggleWriter) and seeks (PlayerSeekController) act on its player.
 */
public final class ControllerTransport implements PlaybackToggle, SeekHandler {
    public final PlayerController controller;

    public ControllerTransport(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void pause() {
        ((PlayerBase) this.controller.getPlayer()).pause();
    }

    @Override
    public final void resume() {
        this.controller.replay();
    }

    @Override
    public final void seek(long posMs) {
        // -2 is PlayerSeekController's live request: the window's default position is its live edge.
        if (posMs == -2L) {
            ((PlayerBase) this.controller.getPlayer()).seekToDefaultPosition();
            return;
        }
        // Milliseconds become a Kotlin Duration first; e.g. 5000 becomes five seconds.
        this.controller.seekTo(CommonUtils.toDuration(posMs, DurationUnit.MILLISECONDS));
    }
}
