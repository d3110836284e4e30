/*
 * Builds and returns a configured player for the controller passed in as payload. a() reads the
 * controller's context and config, builds a media source chain from a resource loader and a buffer
 * pool (with a subtitle text source when subtitles are on), and picks a renderer mode. It turns
 * the four optional buffer durations into checked millisecond values and hands all the parts to a
 * PlayerBuilder. After the player is built it registers a state listener for the controller,
 * attaches a null sink if configured, and gives the player to the subtitle controller when
 * subtitles are on.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the ExoPlayer of a {@link PlayerController} from its config (was MultiTask kind 20): the
 * data source, extractors and media source, renderers, buffer durations and audio attributes,
 * with the .ass subtitle parts when subtitles are on.
 */
public final class ExoPlayerFactory implements hp1 {
    /**
     * Must be a PlayerController; a() casts it without checking.
     */
    public final Object payload;

    public ExoPlayerFactory(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object a() {
        Object o = null;
        PlayerController controller = (PlayerController) payload;
        Context appContext = controller.context;
        PlayerConfig cfg = controller.config;
        DataSourceType resLoader = controller.config.dataSourceType;
        // subtitlesEnabled is read once and reused for all three subtitle steps below, so the
        // source chain, the renderers and the player attachment agree.
        boolean subtitleConfig = cfg.subtitlesEnabled;

        ResourceLoader dataSource = new ResourceLoader(appContext, resLoader);

        BufferPool bufferPool = new BufferPool();

        Context ctx = controller.context;

        // If the ActivityManager is unavailable, the device is treated as not low-RAM.
        boolean lowRam = false;
        ActivityManager am = ctx.getSystemService(ActivityManager.class);
        if (am != null) {
            lowRam = am.isLowRamDevice();
        }

        int bufSize;
        // The comparisons can only be 0 or 1, so the unreachable branch never runs.
        // Low-RAM devices get the larger value, 338400, and other devices get 112800.
        if ((byte) (lowRam ? 1 : 0) == 1) {
            bufSize = 338400;
        } else if ((byte) (lowRam ? 1 : 0) == 0) {
            bufSize = 112800;
        } else {
            ThrowHelper.throwUnreachable();

            return o;
        }
        // The size is written under the pool's lock, and only then are e() and d() called.
        synchronized (bufferPool) {
            bufferPool.t = bufSize;
        }

        bufferPool.e();
        bufferPool.d();

        ConcatSource mediaSource;

        // With subtitles on, a text source sharing the same buffer pool is chained after
        // the data source, and the loader is attached to the chain.
        if (subtitleConfig) {
            // Each subtitle step reads subtitleStyle again and casts the result to
            // SubtitleController, so the parser factory, text source, renderers wrapper and player
            // attachment all use whatever that value returns at that moment.
            SubtitleController subCtrl = (SubtitleController) controller.subtitleStyle.getValue();

            SubtitleParserFactory textLoader = new SubtitleParserFactory(subCtrl);

            SubtitleController style = (SubtitleController) controller.subtitleStyle.getValue();
            // getClass() throws NullPointerException if style is null, so a missing style fails
            // here, before the text source is built.
            style.getClass();

            ChunkSource textSource = new ChunkSource(bufferPool, textLoader, style, (byte) 0);

            ConcatSource concat = new ConcatSource(dataSource, textSource);
            concat.attach(textLoader);
            mediaSource = concat;

        } else {
            // Without subtitles, the buffer pool itself is the second part of the chain.
            mediaSource = new ConcatSource(dataSource, bufferPool);
        }

        RendererFactory factory = new RendererFactory(ctx);

        // renderersFactory starts as the base factory. It is wrapped for subtitles only
        // after d and c have been set on the base factory.
        RenderersFactory renderersFactory = factory;
        // d is set to true on every path, with or without subtitles.
        factory.d = true;

        byte mode;
        boolean latencyMode = cfg.preferExtensions;

        // preferExtensions selects renderer mode 2. Otherwise mode 1 is used.
        if ((byte) (latencyMode ? 1 : 0) == 1) {
            mode = 2;
        } else if ((byte) (latencyMode ? 1 : 0) == 0) {
            mode = 1;
        } else {
            ThrowHelper.throwUnreachable();

            return o;
        }

        factory.c = mode;

        if (subtitleConfig) {
            SubtitleController subCtrl = (SubtitleController) controller.subtitleStyle.getValue();

            renderersFactory = new SubtitleRenderersFactory(subCtrl, factory);
        }

        Map params = new HashMap();

        // params holds this single entry, keyed by PRELOAD's id, and reaches BufferConfig as its
        // last argument.
        params.put(MediaSessionHolder.PRELOAD.id, 0x8960000);

        TimeSpan minBufMs = cfg.minBuffer;

        int minInclusive = 0;

        // i holds minBuffer, secondaryInclusive maxBuffer, minInclusive bufferForPlayback and
        // rebufferInclusive bufferForPlaybackAfterRebuffer, all in milliseconds; the checks and
        // BufferConfig below depend on this mapping.
        int i;
        // Each unset duration falls back to a default: minBuffer and maxBuffer 50000 ms,
        // bufferForPlayback 1000 ms, and bufferForPlaybackAfterRebuffer 2000 ms.
        if (minBufMs != null) {
            // A minBuffer of 30 seconds gives i = 30000; the int cast keeps only the low 32 bits,
            // so here and in the three reads below, a duration above Integer.MAX_VALUE
            // milliseconds wraps.
            i = (int) TimeSpan.toMillis(minBufMs.rawValue);
        } else {
            i = 50000;
        }

        TimeSpan maxBufMs = cfg.maxBuffer;
        int secondaryInclusive = 0;
        if (maxBufMs == null) {
            secondaryInclusive = 50000;
        } else {
            secondaryInclusive = (int) TimeSpan.toMillis(maxBufMs.rawValue);
        }

        TimeSpan bufForPlay = cfg.bufferForPlayback;

        if (bufForPlay != null) {
            minInclusive = (int) TimeSpan.toMillis(bufForPlay.rawValue);
        } else {
            minInclusive = 1000;
        }

        TimeSpan bufForPlayAfterRebuf = cfg.bufferForPlaybackAfterRebuffer;
        int rebufferInclusive = 0;
        if (bufForPlayAfterRebuf == null) {
            rebufferInclusive = 2000;
        } else {
            rebufferInclusive = (int) TimeSpan.toMillis(bufForPlayAfterRebuf.rawValue);
        }

        OptionPicker.require(!false);

        // These checks require every value to be at least 0, minBuffer to be at least both
        // playback thresholds, and maxBuffer to be at least minBuffer. Configured
        // durations that break this order fail here, before any player is built.
        BufferConfig.validateBuffer(minInclusive, 0, "bufferForPlaybackMs", "0");
        BufferConfig.validateBuffer(rebufferInclusive, 0, "bufferForPlaybackAfterRebufferMs", "0");
        // With every duration unset the values are 50000, 50000, 1000 and 2000, so every check
        // passes, including maxBuffer equal to minBuffer.
        BufferConfig.validateBuffer(i, minInclusive, "minBufferMs", "bufferForPlaybackMs");
        // A minBuffer of 1500 with the rest unset passes the check above against 1000 but fails
        // this one against 2000.
        BufferConfig.validateBuffer(i, rebufferInclusive, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferConfig.validateBuffer(secondaryInclusive, i, "maxBufferMs", "minBufferMs");

        boolean prioritizeTimeOverSize = false;

        OptionPicker.require(!prioritizeTimeOverSize);

        byte defaultAllocator = 1;
        BufferAllocator bufferAllocator = new BufferAllocator(defaultAllocator);
        {
            // After the allocator, the constructor below takes maxSize, minBuffer, maxBuffer
            // twice, bufferForPlayback twice, bufferForPlaybackAfterRebuffer twice, the priority
            // flag and params.
            int maxSize = i;

            // The same value fills each pair of fields, so both variants in a pair share
            // one setting. minBuffer is also passed as maxSize.
            BufferConfig bufCfg = new BufferConfig(bufferAllocator, maxSize, i, secondaryInclusive,
                    secondaryInclusive, minInclusive, minInclusive, rebufferInclusive, rebufferInclusive, prioritizeTimeOverSize, params);
            PlayerBuilder builder = new PlayerBuilder(ctx);
            // Every builder setter is guarded by !built. The flag is set to true only
            // immediately before the player is constructed.
            OptionPicker.require(!builder.buildStarted);

            // Each component is passed as a FixedSupplier around an object already built here,
            // with a different kind byte for each role.
            builder.loadControlFactory = new FixedSupplier(bufCfg, (byte) 1);
            builder.renderersFactory = new FixedSupplier(renderersFactory, (byte) 5);

            // The track selector is built on ctx, and its parameters are replaced before it is
            // handed to the builder.
            AudioSessionHolder audioHolder = new AudioSessionHolder(ctx);
            TrackParams defaultParams = audioHolder.defaults;
            // Same null check as for the subtitle style, here on the selector's default
            // parameters.
            defaultParams.getClass();
            TrackParamsBuilder paramsBuilder = new TrackParamsBuilder(defaultParams);

            qt5 defaultAudioAttrs = qt5.d;
            AudioAttributesBuilder audioAttrsBuilder = new AudioAttributesBuilder();
            audioAttrsBuilder.b = defaultAudioAttrs.b;
            audioAttrsBuilder.c = defaultAudioAttrs.c;
            // The audio attributes copy b and c from the defaults and override a with 1.
            audioAttrsBuilder.a = 1;

            qt5 newAudioAttrs = new qt5(audioAttrsBuilder);
            paramsBuilder.audioAttributes = newAudioAttrs;
            paramsBuilder.Q = true;

            TrackParams customParams = new TrackParams(paramsBuilder);
            audioHolder.setTrackParams(customParams);

            OptionPicker.require(!builder.buildStarted);
            builder.trackSelectorFactory = new FixedSupplier(audioHolder, (byte) 2);
            builder.mediaSourceFactory = new FixedSupplier(mediaSource, (byte) 6);

            OptionPicker.require(!builder.buildStarted);
            builder.lazyInit = true;

            OptionPicker.require(!builder.buildStarted);
            builder.buildStarted = true;
            AudioSessionPlayer player = new AudioSessionPlayer(builder);
            o = player;

            PlayerStateListener stateListener = new PlayerStateListener(controller, (byte) 0);
            // The state listener is added after construction, so the controller sees
            // events only from this point on.
            player.m.addListener(stateListener);

            // A NullSink is attached only when nullSinkEnabled is set, and each built player gets
            // a new one.
            if (cfg.nullSinkEnabled) {
                NullSink nullSink = new NullSink();
                player.attachSink(nullSink);
            }

            // The subtitle controller gets the finished player last, after the state listener and
            // any sink are in place.
            if (subtitleConfig) {
                SubtitleController subCtrl = (SubtitleController) controller.subtitleStyle.getValue();
                subCtrl.attachPlayer(player);
            }
        }

        // Returns the built AudioSessionPlayer, typed as Object.
        return o;
    }
}
