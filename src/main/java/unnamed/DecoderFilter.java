/*
 * Acts as a stateless predicate through jp1's b: the argument must be a MediaCodecInfo or the cast
 * throws, and the boxed answer is true only for non-encoders.
 */
package unnamed;

import android.media.MediaCodecInfo;

/**
 * The codec list's first filter: decoders only (DispatchFunction kind 14, moved here unchanged;
 * that kind hands on to it).
 */
public final class DecoderFilter implements jp1 {
    public static final DecoderFilter INSTANCE = new DecoderFilter();

    @Override
    public final Object b(Object obj) {
            // True for decoders, since the encoder flag is inverted.
            return ((MediaCodecInfo)obj).isEncoder() ^ true;
    }
}
