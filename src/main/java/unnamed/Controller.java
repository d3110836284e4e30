package unnamed;

/**
 * Gives access to the playback state, the playing flag and stopping.
 */
public interface Controller {
	public Awaitable getState();
	public boolean isPlaying();
	public void stop();
}
