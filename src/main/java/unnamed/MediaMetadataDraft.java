package unnamed;

import android.net.Uri;

/**
 * Mutable holder for a uri, title, subtitle, description, mime type, width and height. Every field
 * is public, and only uri can be set through a constructor.
 */
public final class MediaMetadataDraft {
    public String description;
    public int height;
    public String mimeType;
    public String subtitle;
    public String title;
    public Uri uri;
    public int width;

    public MediaMetadataDraft() {
    }

    public MediaMetadataDraft(Uri uri) {
        this.uri = uri;
    }
}
