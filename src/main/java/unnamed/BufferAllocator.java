/*
 * Builds the allocator once in the constructor and keeps the caller's kind byte beside it;
 * BufferConfig passes allocator on to DefaultLoadControl.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/**
 * The load control's allocator (media3's DefaultAllocator, which is final: held in
 * {@link #allocator}): trimmed on reset, in segments of C.DEFAULT_BUFFER_SEGMENT_SIZE, as
 * DefaultLoadControl makes its own. The byte is the kind that the files pass (1: this default one).
 */
public final class BufferAllocator {
    public final DefaultAllocator allocator;
    public final byte kind;

    public BufferAllocator(byte kind) {
        // true turns on trimming on reset, so unused segments are freed when the load control
        // resets.
        this.allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        this.kind = kind;
    }
}
