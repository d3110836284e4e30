/*
 * Adapts CodecList.isCodecUsable to jp1. The method b casts its argument to MediaCodecInfo and
 * returns, boxed, the list's answer for that codec.
 */
package unnamed;

import android.media.MediaCodecInfo;

/**
 * The codec list's second filter: the codecs that the list may use (ActionDispatcher kind 26,
 * moved here unchanged; that kind hands on to it).
 */
public final class UsableCodecFilter implements jp1 {
    public final CodecList target;

    public UsableCodecFilter(CodecList target) {
        this.target = target;
    }

    @Override
    public final Object b(Object arg) {
                return CodecList.isCodecUsable((CodecList) target, (MediaCodecInfo) arg);
    }
}
