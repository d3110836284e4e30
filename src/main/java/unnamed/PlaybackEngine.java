/*
 * Two calls a host makes on an engine: start begins its playback and stop ends it.
 */
package unnamed;

/** What an EngineHost starts and stops. */
public interface PlaybackEngine {
    void start();

    void stop();
}
