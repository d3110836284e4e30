/*
 * Builds the playback objects a dependency container asks for. o switches on the variant fixed at
 * construction and returns a new object whose dependencies each come from a scope.e call keyed by
 * rc4.a of a class. Case 1 assembles the video path (player controller, playback info fetcher with
 * a device profile, reporter, media segments) into a VideoPlaybackManager. Case 4 builds the audio
 * PlaybackManager on an ExoPlayer and attaches lyrics. The default case wires the remote-control
 * session to the navigator and the video manager. The nested classes supply the HTTP data source
 * and rebuild the device profile from decoder capabilities and settings.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.VideoRangeType;
import org.jellyfin.sdk.model.deviceprofile.DeviceProfileBuilder;

/** The bodies of PlaybackModule's definitions, by number. */
public final class PlaybackDefinitions implements xp1 {
    /**
     * Chooses the case in o; it is fixed for the life of the instance.
     */
    public final byte variant;

    public PlaybackDefinitions(byte b) {
        this.variant = b;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        wn4 scope = (wn4) p0;
        // Case order in the switch does not matter; any variant not listed, such as 8, falls to
        // default and builds the remote-control session.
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
                // All the device's decoders count, software ones too.
                PlaybackInfoFetcher fetcher = new PlaybackInfoFetcher(api, new DeviceProfileSupplier(new CodecList(new MediaCodecList(MediaCodecList.REGULAR_CODECS), true),
                        (Context2) scope.e(rc4.a(Context2.class), null, null)));
                // The reporter uses the same Dispatcher2 api fetched above, and it takes from the
                // scope a CachedItem, the type case 0 builds.
                PlaybackReporter reporter = new PlaybackReporter((CachedItem) scope.e(rc4.a(CachedItem.class), null, null), api);
                MediaSegmentRepository segments = (MediaSegmentRepository) scope.e(rc4.a(MediaSegmentRepository.class), null, null);
                return new VideoPlaybackManager(controller, fetcher, reporter, segments);
            }
            case 9:
                // DefinitionFactory kind 12's body (its ViewModelCore): the client and the user's settings.
                return new MediaSegmentRepository((Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null), (Context2) scope.e(rc4.a(Context2.class), null, null));
            case 2:
                return new o46(new ArrayList());
            case 3:
                return new tk3();
            case 4: {
                Context context = (Application) scope.e(rc4.a(Application.class), null, null);
                ApiClient api = (ApiClient) scope.e(rc4.a(ApiClient.class), null, null);
                // A new ExoPlayer is built from the Application context on every call and handed
                // to the manager along with a new Session and the ApiClient.
                PlaybackManager manager = new PlaybackManager(new Session(), new ExoPlayer.Builder(context).build(), api);
                // The player's services: the lyrics of the song that plays. The container's client
                // is the session's ServerClient.
                new LyricsFetcher((ServerClient) api).attach(manager, kotlinx.coroutines.CoroutineScopeKt.MainScope());
                return manager;
            }
            case 5:
                // Takes the PlaybackManager type that case 4 builds; case 6 in turn takes this
                // launcher.
                return new PlaybackLauncher((PlaybackManager) scope.e(rc4.a(PlaybackManager.class), null, null));
            case 7: {
                // DefinitionFactory kind 13's resolver, without its fallback integration (ServiceSix,
                // which no file holds): the external player that the settings choose.
                Context2 context2 = (Context2) scope.e(rc4.a(Context2.class), null, null);
                // The resolver reads the user's settings through context2 and receives whatever
                // scope.b returns for ExternalPlayer.
                return new DefaultPlayerResolver(context2, scope.b(rc4.a(ExternalPlayer.class)), null);
            }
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
                // These assignments must stay in this order, because the next line reads
                // queue.state from the manager set here.
                session.e.queue = (VideoPlaybackManager) scope.e(rc4.a(VideoPlaybackManager.class), null, null);
                // The stream index commands choose the streams of what the video player plays.
                session.e.a = session.e.queue.state;
                // The capabilities reporter gets its own Dispatcher2 from the scope; the session
                // is returned only after all three fields are set.
                session.capabilities = new SessionCapabilitiesReporter((Dispatcher2) scope.e(rc4.a(Dispatcher2.class), null, null));
                return session;
            }
        }
    }

    /** The player's network source: media3's HTTP data source. */
    public static final class HttpDataSourceType implements DataSourceType {
        /**
         * One factory serves every source, so settings made on it apply to each DataSource it
         * creates.
         */
        public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();

        @Override
        public final androidx.media3.datasource.DataSource createDataSource() {
            return this.factory.createDataSource();
        }
    }

    /**
     * The device profile that the stream is resolved by, built on each request from the device's
     * decoders (CodecList over the MediaCodecList): the files' direct-play profiles for video
     * (kind 0) and audio (kind 1), each with the audio codecs that play unchanged; the HLS
     * transcoding profiles (mp4, kind 0, then ts) to h264, and hevc where the device decodes it;
     * the h264, hevc and av1 profile conditions by whether a decoder of each is present and
     * decodes its 10-bit profile; and for hevc and av1 the range types that no decoder shows
     * (Dolby Vision, HDR10, HDR10+); and the h264 and hevc level conditions (CodecLevelProfile
     * kinds 3 and 9) for the highest levels chosen in the user's settings, none where a setting is
     * AUTO.
     */
    public static final class DeviceProfileSupplier implements Supplier {
        public final CodecList codecs;
        public final Context2 settings;

        public DeviceProfileSupplier(CodecList codecs, Context2 settings) {
            this.codecs = codecs;
            this.settings = settings;
        }

        @Override
        public final Object get() {
            // Decoder checks and settings are read on every get, so a changed level setting takes
            // effect at the next request.
            CodecList codecs = this.codecs;
            boolean h264 = codecs.hasCodecForMime("video/avc");
            boolean hevc = codecs.hasCodecForMime("video/hevc");
            boolean av1 = codecs.hasCodecForMime("video/av01");
            // h264 is the codec that every device decodes, so the server may always transcode to it.
            String[] transcodeCodecs = hevc ? new String[]{"hevc", "h264"} : new String[]{"h264"};
            // LinkedHashSet keeps insertion order and drops duplicates, so the range configurers
            // receive whichever of DOVI, HDR10 and HDR10_PLUS are absent, in that order.
            LinkedHashSet unsupportedRanges = new LinkedHashSet();
            if (!codecs.hasCodecForMime("video/dolby-vision")) {
                unsupportedRanges.add(VideoRangeType.DOVI);
            }
            // Both HDR checks ask only about HEVC Main10 HDR profiles, and the set they fill feeds
            // both range configurers at the end.
            if (!codecs.supportsProfileLevel(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10, 1, "video/hevc")) {
                unsupportedRanges.add(VideoRangeType.HDR10);
            }
            if (!codecs.supportsProfileLevel(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus, 1, "video/hevc")) {
                unsupportedRanges.add(VideoRangeType.HDR10_PLUS);
            }
            DeviceProfileBuilder builder = new DeviceProfileBuilder();
            // The same audio codec list feeds the two direct-play and the two transcoding
            // profiles, and the byte picks which variant each initializer builds.
            builder.directPlayProfile(new DirectPlayProfileInitializer(AuthenticateMethod.directPlayAudioCodecs, (byte) 0));
            builder.directPlayProfile(new DirectPlayProfileInitializer(AuthenticateMethod.directPlayAudioCodecs, (byte) 1));
            builder.transcodingProfile(new TranscodingProfileInitializer(transcodeCodecs, AuthenticateMethod.directPlayAudioCodecs, (byte) 0));
            builder.transcodingProfile(new TranscodingProfileInitializer(transcodeCodecs, AuthenticateMethod.directPlayAudioCodecs, (byte) 1));
            // Each codec profile gets two flags: whether any decoder handles the MIME type, and
            // whether one handles its 10-bit profile; a device lacking AV1 passes false as the
            // first flag.
            builder.codecProfile(new CodecProfileConfigurer(h264,
                    codecs.supportsProfileLevel(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10, 1, "video/avc"), (byte) 0));
            builder.codecProfile(new CodecProfileConfigurer(hevc,
                    codecs.supportsProfileLevel(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10, 1, "video/hevc"), (byte) 1));
            builder.codecProfile(new CodecProfileConfigurer(av1,
                    codecs.supportsProfileLevel(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10, 1, "video/av01"), (byte) 5));
            AvcLevel avcLevel = (AvcLevel) settings.getEnum(Context2.AVC_LEVEL);
            // With both settings AUTO, the builder gets only the three codec profiles above plus
            // the two range configurers below.
            if (avcLevel != AvcLevel.AUTO) {
                builder.codecProfile(new CodecLevelProfile(avcLevel.level, (byte) 3));
            }
            HevcLevel hevcLevel = (HevcLevel) settings.getEnum(Context2.HEVC_LEVEL);
            if (hevcLevel != HevcLevel.AUTO) {
                builder.codecProfile(new CodecLevelProfile(hevcLevel.level, (byte) 9));
            }
            builder.codecProfile(new VideoRangeProfileConfigurer(unsupportedRanges, (byte) 1));
            builder.codecProfile(new VideoRangeProfileConfigurer(unsupportedRanges, (byte) 0));
            // A new profile object is built on each call; nothing is cached between requests.
            return builder.build();
        }
    }
}
