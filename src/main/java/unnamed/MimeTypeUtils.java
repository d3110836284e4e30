/*
 * Forwards MIME type normalization to media3's MimeTypes, so callers use one name for it.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

/**
 * media3's MimeTypes helpers under the files' name.
 */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
