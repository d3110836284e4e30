/*
 * Exposes play state, current position and a replaceable rx3 source.
 */
package unnamed;

public interface PlaybackSession {
    boolean isPlaying();
    long getPosition();
    void setSource(rx3 source);
    rx3 getSource();
}
