/*
 * Contract for a playback controller: deferred state, playing flag and stop.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface Controller {
	public Deferred getState();
	public boolean isPlaying();
	public void stop();
}
