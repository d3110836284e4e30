/*
 * Holds one framework MediaSession, made once in the constructor by the subclass's createSession
 * and never replaced.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * MediaSessionCompat's platform implementation base: it creates the framework session when built,
 * through createSession, which each API level's subclass supplies.
 */
public abstract class BaseMediaSessionFactory {
    public final MediaSession session;

    protected BaseMediaSessionFactory(Context context, String tag, Bundle sessionInfo) {
        // createSession runs inside this constructor, before a subclass's own field initialisers,
        // so an override may rely only on its three arguments.
        this.session = createSession(context, tag, sessionInfo);
    }

    public abstract MediaSession createSession(Context context, String tag, Bundle sessionInfo);
}
