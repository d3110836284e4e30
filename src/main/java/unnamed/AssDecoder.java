/*
 * Stores the last reported position; the field is volatile, so a position written on one thread is
 * seen on another.
 */
package unnamed;

/**
 * The .ass subtitle decoder that AssSubtitleRenderer drives: it keeps the playback position the
 * renderer last reported, at which the subtitles are to be drawn.
 */
public final class AssDecoder {
    public volatile long positionUs;

    public void updatePosition(long positionUs) {
        this.positionUs = positionUs;
    }
}
