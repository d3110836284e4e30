/*
 * Builds a table that maps each MediaStreamType ordinal to a switch index, 1 through 6 for AUDIO
 * through LYRIC; any other ordinal stays 0. Each assignment is guarded on its own, so a constant
 * missing at run time leaves its slot at 0 while the rest are still filled.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaStreamType;

public abstract class MediaStreamTypeMap {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$MediaStreamType;

    static {
        // Sized from the enum's own length when the class loads, so every ordinal is a valid
        // index.
        int[] ordinals = new int[MediaStreamType.values().length];
        try {
            ordinals[MediaStreamType.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaStreamType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaStreamType.SUBTITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaStreamType.EMBEDDED_IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaStreamType.DATA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MediaStreamType.LYRIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$MediaStreamType = ordinals;
    }
}
