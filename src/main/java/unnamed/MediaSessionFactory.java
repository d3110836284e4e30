/*
 * Creates platform MediaSession objects by delegating to MediaSessions.create with the given
 * context, tag and bundle; constructor arguments go straight to the base factory.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory extends BaseMediaSessionFactory {
    public MediaSessionFactory(Context context, String tag, Bundle bundle) {
        super(context, tag, bundle);
    }

    @Override
    public final MediaSession createSession(Context context, String tag, Bundle bundle) {
        return MediaSessions.create(context, tag, bundle);
    }
}
