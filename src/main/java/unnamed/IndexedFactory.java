/*
 * Builds one sign-in definition per instance, chosen by the index fixed at construction. o casts
 * its first argument to wn4 and asks its e method for each type it needs, keyed by rc4.a of that
 * class; the second argument is never read. Each call builds a new object, so any sharing between
 * callers comes from the container that calls o, not from here.
 */
package unnamed;

import android.content.Context;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Definition bodies that TypedHandler's module blocks name by number (kinds 20 and 22); no file
 * holds them. These are the sign-in's (AuthModule): 26 the API client that the screens share, 27
 * the client factory, 28 the active session.
 */
public final class IndexedFactory implements xp1 {
    public final byte index;

    public IndexedFactory(byte index) {
        this.index = index;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        wn4 scope = (wn4) p0;
        switch (this.index) {
            case 26:
                // The active session's client: it has no server until a user is switched to.
                return ((SessionRepositoryImpl) scope.e(rc4.a(SessionRepository.class), null, null)).getApiClient();
            case 27:
                // A new xc2 on every call; nothing here caches it.
                return new xc2();
            case 28: {
                // The session and the sign-in each take the other: the sign-in is looked up when
                // the session first needs it.
                final wn4 root = scope;
                // Context and AuthenticationStore are resolved as soon as the session is built.
                // AuthenticationRepository is resolved only inside the lazy, through the captured
                // scope, on its first read.
                return new SessionRepositoryImpl((Context) scope.e(rc4.a(Context.class), null, null),
                        (AuthenticationStore) scope.e(rc4.a(AuthenticationStore.class), null, null),
                        LazyKt.lazy(new Function0() {
                            @Override
                            public Object invoke() {
                                return root.e(rc4.a(AuthenticationRepository.class), null, null);
                            }
                        }));
            }
            default:
                // An index with no case fails at once rather than returning null.
                throw new IllegalStateException("No definition numbered " + this.index);
        }
    }
}
