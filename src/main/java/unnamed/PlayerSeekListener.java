/*
 * Implementers receive the player controls' seeks, either to a millisecond position or to the live
 * edge.
 */
package unnamed;

/** The seek requests of the player screen's controls: to a position, or to the live edge. */
public interface PlayerSeekListener {
    void seekTo(long posMs);

    void seekToLive();
}
