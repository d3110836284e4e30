/*
 * Forwards one value of each duration pair, plus fixed defaults, to DefaultLoadControl, and stores
 * the per-player size map untouched.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

import java.util.Map;

/**
 * The player's load control (media3's DefaultLoadControl) with the buffer durations in ms. The
 * files pass each duration twice (the two variants of a newer media3 that share one setting
 * here); the served media3 takes one of each. {@link #playerTargetBufferBytes} maps a player id
 * name ("preload") to its target buffer size; the served DefaultLoadControl has no per-player
 * target, so it is kept for reading only.
 */
public final class BufferConfig extends androidx.media3.exoplayer.DefaultLoadControl {
    public final Map playerTargetBufferBytes;

    public BufferConfig(BufferAllocator allocator, int minBufferMs, int minBufferMs2, int maxBufferMs, int maxBufferMs2,
            int bufferForPlaybackMs, int bufferForPlaybackMs2, int bufferForPlaybackAfterRebufferMs,
            int bufferForPlaybackAfterRebufferMs2, boolean prioritizeTimeOverSizeThresholds, Map playerTargetBufferBytes) {
        // Only the first of each duration pair is passed and the second is ignored; C.LENGTH_UNSET
        // leaves the target buffer size for DefaultLoadControl to derive from the selected tracks,
        // and the back buffer keeps its defaults.
        super(allocator.allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                C.LENGTH_UNSET, prioritizeTimeOverSizeThresholds, DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
        this.playerTargetBufferBytes = playerTargetBufferBytes;
    }

    /** DefaultLoadControl's assertGreaterOrEqual: value must be at least min, else IllegalArgumentException. */
    public static void validateBuffer(int value, int min, String valueName, String minName) {
        // For example value 1000 with min 2500, named maxBufferMs and minBufferMs, throws with
        // "maxBufferMs cannot be less than minBufferMs"; equal values pass.
        Assertions.checkArgument(value >= min, valueName + " cannot be less than " + minName);
    }
}
