package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ass-media library's AssSubtitleView, the view that libass (native code that no
 * registry serves) draws .ass subtitles into for its handler. Without libass it stays empty.
 */
public final class SubtitleOverlayView extends View {
    public final SubtitleController handler;

    public SubtitleOverlayView(Context context, SubtitleController handler) {
        super(context);
        this.handler = handler;
    }
}
