/*
 * Orders MediaCodecInfo entries by codec name so that codec lists sort in a fixed order.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.Comparator;

public final class MediaCodecNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) obj2;
        // From API 29 the canonical name is compared, which resolves aliases to the underlying
        // codec; older releases only expose getName.
        return StringComparisons.compare(Build.VERSION.SDK_INT >= 29 ? mediaCodecInfo.getCanonicalName() : mediaCodecInfo.getName(), Build.VERSION.SDK_INT >= 29 ? mediaCodecInfo2.getCanonicalName() : mediaCodecInfo2.getName());
    }
}
