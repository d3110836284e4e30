/*
 * Creates the player's renderers through media3's default factory. It first copies the public
 * fields d and c into the factory's own setters, so the superclass builds the renderers with them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * The player's renderers factory (media3's DefaultRenderersFactory). The files set its fields
 * directly: {@link #d} is decoder fallback, {@link #c} the extension renderer mode (0 off, 1 on,
 * 2 prefer); both reach the real factory when the renderers are made.
 */
public class RendererFactory extends DefaultRenderersFactory {
    public boolean d;
    public int c;

    public RendererFactory(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        // The fields are pushed on every createRenderers call, so a change made to d or c before
        // renderers are built is used, while renderers already built keep the earlier settings.
        setEnableDecoderFallback(this.d);
        setExtensionRendererMode(this.c);
        return super.createRenderers(eventHandler, videoListener, audioListener, textOutput, metadataOutput);
    }
}
