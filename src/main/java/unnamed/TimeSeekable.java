/*
 * Media component that can be moved to a position given in microseconds.
 */
package unnamed;

public interface TimeSeekable extends MediaComponent {
    void seekToUs(long positionUs);
}
