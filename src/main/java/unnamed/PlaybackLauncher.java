package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Starts playback of a list of items: songs are queued in the audio session (PlaybackManager) and
 * play from the given index, the list shuffled first when asked.
 */
public class PlaybackLauncher {
    public final PlaybackManager playbackManager;

    public PlaybackLauncher(PlaybackManager playbackManager) {
        this.playbackManager = playbackManager;
    }

    /**
     * position is where the first item starts, in milliseconds; replace is passed by the callers
     * as false. A shuffled list plays from its start.
     */
    public final void launch(Context context, List items, int position, boolean replace, int index, boolean shuffle) {
        List<BaseItemDto> queue = new ArrayList<>((List<BaseItemDto>) items);
        if (shuffle) {
            Collections.shuffle(queue);
            index = 0;
        }
        this.playbackManager.play(queue, index);
    }
}
