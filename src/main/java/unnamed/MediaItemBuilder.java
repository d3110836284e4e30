/*
 * Collects uri, tag and mediaId as plain fields, then builds a media3 MediaItem in one step.
 * Fields left null are passed to the builder as null, except mediaId, which is then skipped.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** media3's MediaItem.Builder as the files fill it: field by field, then build. */
public final class MediaItemBuilder {
    public Object tag;
    public String mediaId;
    public Uri uri;

    public final MediaItem build() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(this.uri).setTag(this.tag);
        // MediaItem.Builder keeps its default id ("") when none is given.
        if (this.mediaId != null) {
            builder.setMediaId(this.mediaId);
        }
        return builder.build();
    }
}
