/*
 * Indexed access to MediaCodecInfo entries with a count, plus codec and format support checks
 * against given capabilities and a hardware-acceleration query.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface MediaCodecQuery {

    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isCodecSupported(String name, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFormatSupported(String format, String sampleMimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();
}
