/*
 * Plays a single received item, while the handler is still active, through the player state's
 * launcher, starting from the position stored in the playback info.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemOpenHandler extends TypefaceHolder {
    public final Context context;
    public final PlaybackInfo info;
    public final PlayerState state;

    public ItemOpenHandler(PlayerState playerState, PlaybackInfo playbackInfo, Context context) {
        super(null);
        this.state = playerState;
        this.info = playbackInfo;
        this.context = context;
    }

    @Override
    public final void onItem(Object obj) {
        BaseItemDto item = (BaseItemDto) obj;
        // When the handler is no longer active, the item is ignored and nothing is launched.
        if (isActive()) {
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(item);
            PlaybackLauncher launcher = (PlaybackLauncher) this.state.launcher.getValue();
            // The position is positionTicks divided by 10000 and truncated to int, so 50,000,000
            // ticks pass 5000.
            PlaybackLauncher.launchPlayback(launcher, this.context, arrayList, (int) (this.info.positionTicks / 10000), 0, 56);
        }
    }
}
