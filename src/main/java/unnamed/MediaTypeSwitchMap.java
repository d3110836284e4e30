/*
 * Maps each MediaType ordinal to a case number, VIDEO 1 through UNKNOWN 5, for switch statements
 * over MediaType; any ordinal not listed stays 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaType;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$MediaType;

    static {
        int[] values = new int[MediaType.values().length];
        // Each NoSuchFieldError catch lets the table finish even when a constant is absent from
        // the MediaType loaded at runtime, leaving that case at 0.
        try {
            values[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[MediaType.PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[MediaType.BOOK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[MediaType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$org$jellyfin$sdk$model$api$MediaType = values;
    }
}
