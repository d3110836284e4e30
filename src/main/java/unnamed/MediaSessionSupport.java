/*
 * An abstract subclass of media3's legacy MediaSessionCompat that only forwards its constructor's
 * context and tag.
 */
package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat;

/**
 * androidx.media's MediaSessionCompat as media3 carries it; MediaAction reads its extras with this
 * class's loader.
 */
public abstract class MediaSessionSupport extends MediaSessionCompat {
    public MediaSessionSupport(Context context, String tag) {
        super(context, tag);
    }
}
