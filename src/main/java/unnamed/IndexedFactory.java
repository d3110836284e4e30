package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;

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
                // No server yet: the session points it at one when a user is switched to.
                return ((xc2) scope.e(rc4.a(xc2.class), null, null)).a(null);
            case 27:
                return new xc2();
            case 28:
                return new SessionRepositoryImpl((AuthenticationStore) scope.e(rc4.a(AuthenticationStore.class), null, null),
                        (ApiClient) scope.e(rc4.a(ApiClient.class), null, null));
            default:
                throw new IllegalStateException("No definition numbered " + this.index);
        }
    }
}
