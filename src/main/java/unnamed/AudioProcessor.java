/*
 * Routes the platform's no-argument flush into the stream-aware flush with a zero position offset,
 * so implementers write only the one-argument form.
 */
package unnamed;

/**
 * media3's AudioProcessor, whose flush (as in later media3 versions) is told where the stream
 * continues; the served version's flush() flushes at the stream's start.
 */
public interface AudioProcessor extends androidx.media3.common.audio.AudioProcessor {
    void flush(AudioStreamInfo streamInfo);

    @Override
    default void flush() {
        flush(AudioStreamInfo.DEFAULT);
    }
}
