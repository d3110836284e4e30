/*
 * Turns a response body into a Bitmap and closes the body whether decoding succeeds, returns null
 * or throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/** Decodes a fetched image's bytes. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    /** The stream's image, or null where its bytes are no image; the stream is closed after. */
    public static Bitmap decode(InputStream body) throws IOException {
        // The body is closed here, so callers must not read it afterwards.
        try (InputStream in = body) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
