/*
 * Holds two final references that are set once in the constructor as given. ExternalPlayRequest
 * carries a list of these.
 */
package unnamed;

import android.net.Uri;

import org.jellyfin.sdk.model.api.MediaStream;

/** One subtitle stream handed to an external player: the stream and the address it is read from. */
public final class ExternalSubtitle {
    public final MediaStream stream;
    public final Uri uri;

    public ExternalSubtitle(MediaStream stream, Uri uri) {
        this.stream = stream;
        this.uri = uri;
    }
}
