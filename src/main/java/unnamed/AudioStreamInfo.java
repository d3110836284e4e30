/*
 * Immutable holder of the offset; DEFAULT, with zero, is what the no-argument flush passes.
 */
package unnamed;

/**
 * What an audio processor is told of the stream at a flush (media3's
 * AudioProcessor.StreamMetadata): the offset of the stream's positions in microseconds.
 */
public final class AudioStreamInfo {
    public static final AudioStreamInfo DEFAULT = new AudioStreamInfo(0);

    public final long positionOffsetUs;

    public AudioStreamInfo(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
