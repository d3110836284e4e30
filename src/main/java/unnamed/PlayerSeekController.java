/*
 * Sends seek requests to the owner's current seek handler.
 */
package unnamed;

public final class PlayerSeekController implements PlayerSeekListener {
    public final PlayerHost owner;

    public PlayerSeekController(PlayerHost playerHost) {
        this.owner = playerHost;
    }

    @Override
    public final void seekTo(long posMs) {
        SeekHandler seekHandler = this.owner.seekHandler;
        // Throws if the owner has no seek handler.
        seekHandler.getClass();
        seekHandler.seek(posMs);
    }

    @Override
    public final void seekToLive() {
        SeekHandler seekHandler = this.owner.seekHandler;
        seekHandler.getClass();
        // Seeking to live sends the value -2 to the same seek method.
        seekHandler.seek(-2L);
    }
}
