/*
 * Builds one sign-in object per call, chosen by the number fixed at construction: o casts its
 * first argument to wn4 and switches on number. Each constructor argument comes from scope.e,
 * called with rc4.a of the class that the argument is cast to. So the matching definitions must be
 * present when o runs.
 */
package unnamed;

import android.content.Context;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * Definition bodies that TypedHandler's module blocks name by number (kinds 22 and 23); no file
 * holds them. These are the sign-in's (AuthModule): 0 the stored servers and users, 1 the sign-in
 * settings, 2 the sign-in.
 */
public final class NumberedFactory implements xp1 {
    public final byte number;

    public NumberedFactory(byte number) {
        this.number = number;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        wn4 scope = (wn4) p0;
        switch (this.number) {
            case 0:
                return new AuthenticationStore((Context) scope.e(rc4.a(Context.class), null, null));
            case 1:
                // The sign-in settings live in their own preferences file, private to the app.
                return new UserDataStore(((Context) scope.e(rc4.a(Context.class), null, null)).getSharedPreferences("authentication", Context.MODE_PRIVATE));
            case 2:
                // The client made by the client factory is a Dispatcher2, which AuthHandler takes.
                return new AuthHandler((xc2) scope.e(rc4.a(xc2.class), null, null),
                        (SessionRepository) scope.e(rc4.a(SessionRepository.class), null, null),
                        (AuthenticationStore) scope.e(rc4.a(AuthenticationStore.class), null, null),
                        (Dispatcher2) scope.e(rc4.a(ApiClient.class), null, null),
                        (UserDataStore) scope.e(rc4.a(UserDataStore.class), null, null),
                        (DeviceInfo) scope.e(rc4.a(DeviceInfo.class), null, Dispatchers2.QUALIFIER));
            default:
                // Any other number, such as 3, fails only when o is called, not at construction.
                throw new IllegalStateException("No definition numbered " + this.number);
        }
    }
}
