package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * Stand-in for the ass-media library's AssRenderersFactory, which adds libass's overlay renderer
 * (native, not served) to the wrapped factory's renderers. Here the wrapped factory's renderers
 * are used alone; media3's text renderer shows the parsed cues.
 */
public final class SubtitleRenderersFactory implements RenderersFactory {
    public final SubtitleController handler;
    public final RenderersFactory factory;

    public SubtitleRenderersFactory(SubtitleController handler, RenderersFactory factory) {
        this.handler = handler;
        this.factory = factory;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        return this.factory.createRenderers(eventHandler, videoListener, audioListener, textOutput, metadataOutput);
    }
}
