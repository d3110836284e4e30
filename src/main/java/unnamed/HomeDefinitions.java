/*
 * Builds the objects behind HomeModule's entries: o switches on the variant byte fixed at
 * construction and returns one object per case. HomeModule makes one instance per registered type.
 * Only cases 1, 2, 3, 6 and 7 build from nothing; the others also use the wn4 argument. HomeModule
 * decides whether each result is kept as a singleton or rebuilt for every lookup.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/** The bodies of HomeModule's definitions, by number. */
public final class HomeDefinitions implements xp1 {
    public final byte variant;

    public HomeDefinitions(byte b) {
        this.variant = b;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        // Only the first argument is read; every case ignores p1.
        wn4 scope = (wn4) p0;
        switch (this.variant) {
            case 0:
                // The user that sign-in keeps in the session (AuthModule's), so that what home reads is set.
                return ((SessionRepositoryImpl) scope.e(rc4.a(SessionRepository.class), null, null)).getSignedInUser();
            case 1:
                return new ValueHolder3();
            case 2:
                return new ItemState();
            case 3:
                return new ItemContextMenuHelper();
            case 5:
                // The queue that the audio player plays, which the now-playing screen's queue row
                // shows.
                return ((PlaybackManager) scope.e(rc4.a(PlaybackManager.class), null, null)).session;
            case 6:
                return new ItemViewModel();
            case 7:
                // HomeModule registers this as a singleton, so every caller shares one Navigator
                // that starts at HOME.
                return new Navigator(NavigationRoutes.HOME);
            case 8: {
                    // Case 8 is a factory entry in HomeModule, so each lookup builds a separate
                    // ItemCarouselViewModel.
                    Dispatcher2 dispatcher = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                    Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                    return new ItemCarouselViewModel(dispatcher, context2);
            }
            case 9:
                // The user's settings (Context2), over the app's default preferences.
                return new Context2(PreferenceManager.getDefaultSharedPreferences((Context) scope.e(rc4.a(Context.class), null, null)));
            case 10:
                // DefinitionFactory 20's: the serverInfo, repository and storage that it also
                // resolves are types in no file, and the view model reads none of them.
                return new AboutViewModel((org.jellyfin.sdk.api.client.ApiClient) scope.e(rc4.a(org.jellyfin.sdk.api.client.ApiClient.class), null, null), null, null, null);
            case 11: {
                    // The start notices, their settings over the app's default preferences too.
                    Context context = (Context) scope.e(rc4.a(Context.class), null, null);
                    // Settings here is a new object over the default preferences, separate from
                    // the Context2 that case 9 builds.
                    return new StartupWarningController(context, new Settings(PreferenceManager.getDefaultSharedPreferences(context)));
            }
            // HomeModule registers byte 4 for WebSocketSubscriptionManager and there is no case 4,
            // so that entry is built here; any other unlisted byte would land here too.
            default:
                // The socket of the active session's client (AuthModule's), over the container's
                // connection factory (AppModule's). The socket's session is the device's, so the
                // client, made without one, names the device (AppModule's) from here on.
                Dispatcher2 client = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                // Device info is set on the client before the manager receives it, so the manager
                // is never handed the client without it.
                client.setDeviceInfo((DeviceInfo) scope.e(rc4.a(DeviceInfo.class), null, Dispatchers2.QUALIFIER));
                return new WebSocketSubscriptionManager(client, new CoroutineBridge(), (ServiceOne) scope.e(rc4.a(ServiceOne.class), null, null));
        }
    }
}
