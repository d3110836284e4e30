/*
 * A ConstantSeekMap built with the duration-only constructor, so its type is 2 and it is not
 * seekable. It also reports a seek range: start 0, end -1, every time mapped to position 0, and
 * bitrate -Integer.MAX_VALUE.
 */
package unnamed;

public final class UnseekableSeekMap extends ConstantSeekMap implements SeekRange {

    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }

    @Override
    public final long getEndPosition() {
        return -1;
    }

    @Override
    public final long getStartPositionUs() {
        return 0;
    }

    @Override
    public final long getPositionForTime(long timeUs) {
        return 0;
    }

    @Override
    public final int getBitrate() {
        return -Integer.MAX_VALUE;
    }
}
