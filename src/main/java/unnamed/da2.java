package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The player screen's content (i): the video surface, joined to the playback manager. */
public final class da2 {
    private da2() {
    }

    public static final Function2 i = (composer, changed) -> {
        AndroidViewKt.AndroidView((Function1) (context) -> {
            PlaybackSurfaceLayout layout = new PlaybackSurfaceLayout((Context) context);
            layout.setPlaybackManager((VideoPlaybackManager) DependencyContainer.rootScope().e(rc4.a(VideoPlaybackManager.class), null, null));
            return layout;
        }, (Composer) composer);
        return Unit.INSTANCE;
    };
}
