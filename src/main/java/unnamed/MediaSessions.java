/*
 * Creates a framework MediaSession with a session info Bundle. That three-argument constructor
 * exists only from API 29, so callers on older versions cannot use it.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * Creates framework media sessions.
 */
public final class MediaSessions {
    private MediaSessions() {
    }

    /** The session info Bundle is taken from API 29 on. */
    public static MediaSession create(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
