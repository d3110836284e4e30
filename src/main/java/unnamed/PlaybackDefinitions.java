package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.deviceprofile.DeviceProfileBuilder;

/** The bodies of PlaybackModule's definitions, by number. */
public final class PlaybackDefinitions implements xp1 {
    public final byte variant;

    public PlaybackDefinitions(byte b) {
        this.variant = b;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        wn4 scope = (wn4) p0;
        switch (this.variant) {
            case 0:
                return new CachedItem();
            case 1: {
                Context context = (Application) scope.e(rc4.a(Application.class), null, null);
                Dispatcher2 api = (Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null);
                // Media comes over HTTP from the server; no extension renderers, subtitle overlay
                // or null sink, and media3's default buffers.
                DataSourceType http = new HttpDataSourceType();
                PlayerController controller = new PlayerController(context, new PlayerConfig(http, true, false, false, false, null, null, null, null));
                PlaybackInfoFetcher fetcher = new PlaybackInfoFetcher(api, new DeviceProfileSupplier());
                PlaybackReporter reporter = new PlaybackReporter((CachedItem) scope.e(rc4.a(CachedItem.class), null, null), api);
                return new VideoPlaybackManager(controller, fetcher, reporter);
            }
            case 2:
                return new o46(new ArrayList());
            case 3:
                return new tk3();
            case 4: {
                Context context = (Application) scope.e(rc4.a(Application.class), null, null);
                ApiClient api = (ApiClient) scope.e(rc4.a(ApiClient.class), null, null);
                return new PlaybackManager(new Session(), new ExoPlayer.Builder(context).build(), api);
            }
            case 5:
                return new PlaybackLauncher((PlaybackManager) scope.e(rc4.a(PlaybackManager.class), null, null));
            case 6:
                return new ItemPlaybackService((ApiClient) scope.e(rc4.a(ApiClient.class), null, null), (PlaybackLauncher) scope.e(rc4.a(PlaybackLauncher.class), null, null));
            default: {
                // The remote-control session over the server's socket: a Play command's items go to
                // the item playback service, a display-content command's item opens on the
                // screens' Navigator, the playstate commands act on the video player's queue, and the
                // capabilities go to the active session's client.
                final Navigator navigator = (Navigator) scope.e(rc4.a(Navigator.class), null, null);
                RemoteControlSession session = new RemoteControlSession((Application) scope.e(rc4.a(Application.class), null, null),
                        (WebSocketSubscriptionManager) scope.e(rc4.a(WebSocketSubscriptionManager.class), null, null),
                        (ItemActionHandler) scope.e(rc4.a(ItemActionHandler.class), null, null),
                        (itemId, kind) -> navigator.navigate(NavigationRoutes.forItem(itemId)));
                session.e.queue = (VideoPlaybackManager) scope.e(rc4.a(VideoPlaybackManager.class), null, null);
                session.capabilities = new SessionCapabilitiesReporter((Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null));
                return session;
            }
        }
    }

    /** The player's network source: media3's HTTP data source. */
    public static final class HttpDataSourceType implements DataSourceType {
        public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

        @Override
        public final androidx.media3.datasource.DataSource createDataSource() {
            return this.factory.createDataSource();
        }
    }

    /**
     * The device profile that the stream is resolved by: the files' direct-play profiles for video
     * (kind 0) and audio (kind 1), each with the audio codecs that play unchanged. (The full profile
     * with its codec conditions, ProfileTask's, is not in the build.)
     */
    public static final class DeviceProfileSupplier implements Supplier {
        @Override
        public final Object get() {
            DeviceProfileBuilder builder = new DeviceProfileBuilder();
            builder.directPlayProfile(new DirectPlayProfileInitializer(AuthenticateMethod.directPlayAudioCodecs, (byte) 0));
            builder.directPlayProfile(new DirectPlayProfileInitializer(AuthenticateMethod.directPlayAudioCodecs, (byte) 1));
            return builder.build();
        }
    }
}
