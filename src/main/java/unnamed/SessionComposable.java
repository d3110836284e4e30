package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of the now-playing screen's two compose areas over the audio session (kind 0 the
 * upper, 1 the lower). The files hold no body for either, so both compose nothing yet.
 */
public final class SessionComposable implements Function2 {
    public final Session session;
    public final byte kind;

    public SessionComposable(Session session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
