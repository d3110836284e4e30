/*
 * Routes a play request by the media type of the chosen item. For video, the items go into a
 * shared list and one of two player screens opens; anything else goes to the audio queue. The list
 * is copied, and shuffled if asked, before the choice, so index picks from the shuffled order and
 * the caller's list is left as it was. Each service comes from the context's scope on every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jellyfin.androidtv.ui.playback.ExternalPlayerActivity;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.MediaType;

/**
 * Starts playback of a list of items: songs are queued in the audio session (PlaybackManager) and
 * play from the given index, the list shuffled first when asked. Videos play on the video player
 * screen: the items from the index on become the list that the screen plays, and the context's
 * Navigator opens the screen, the first item starting at the position; with the external player
 * setting on, ExternalPlayerActivity plays them instead.
 */
public class PlaybackLauncher {
    public final PlaybackManager playbackManager;

    public PlaybackLauncher(PlaybackManager playbackManager) {
        this.playbackManager = playbackManager;
    }

    /**
     * position is where the item at index starts, in milliseconds; replace is passed by the
     * callers as false.
     */
    public final void launch(Context context, List items, int position, boolean replace, int index, boolean shuffle) {
        // The copy keeps the shuffle, and the sublist handed on below, from touching the caller's
        // list.
        List<BaseItemDto> queue = new ArrayList<>((List<BaseItemDto>) items);
        if (shuffle) {
            Collections.shuffle(queue);
        }
        // An empty list gives no first item and falls through to play, which queues nothing. For
        // example, index 2 of [a, b, c, d] picks c.
        BaseItemDto first = queue.isEmpty() ? null : queue.get(index);
        if (first != null && MediaType.VIDEO.equals(first.getMediaType())) {
            List videos = ((o46) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(o46.class), null, null)).a;
            // Cleared before it is filled, so items from an earlier launch don't stay. For
            // example, index 1 of [a, b, c] leaves [b, c].
            videos.clear();
            videos.addAll(queue.subList(index, queue.size()));
            DefaultPlayerResolver players = (DefaultPlayerResolver) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(DefaultPlayerResolver.class), null, null);
            // A non-null player activity is the sign that the external player setting is on.
            if (players.getPlayerActivity(context) != null) {
                // With the external player setting on, the videos go to the chosen player instead.
                Intent intent = new Intent(context, ExternalPlayerActivity.class).putExtra("position", (long) position);
                // Starting an activity from a context that isn't an Activity needs NEW_TASK, or
                // Android refuses to start it.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            Navigator navigator = (Navigator) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(Navigator.class), null, null);
            navigator.navigate(PlayerRoutes.videoPlayer(position));
            return;
        }
        // Anything that isn't video, or an empty list, goes to the audio queue with the whole
        // list, and position is widened to long.
        this.playbackManager.play(queue, index, position);
    }
}
