/*
 * Reacts only when the queue row exists and its adapter holds the selected item. Playback then
 * restarts over the whole queue at that item's index, from position 0.
 */
package unnamed;

import java.util.List;

/**
 * The pick of an item in the home screen's audio queue row: the audio player plays on from it.
 * Items of other rows are not the queue's and are left alone.
 */
public final class AudioQueueSelection implements SelectionConsumer {
    public final HomeFragment fragment;

    public AudioQueueSelection(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object item) {
        AudioQueueRowUpdater updater = (AudioQueueRowUpdater) this.fragment.audioQueueUpdater.getValue();
        if (updater.row != null && item instanceof RowItem && ((FragmentList) updater.row.adapter).items.contains(item)) {
            PlaybackManager manager = (PlaybackManager) this.fragment.eventBus.getValue();
            List queue = ((TimeIntervalLimit) manager.queueState.getValue()).items;
            // The index is looked up by the item's base item in the queue as it stands now, so it
            // follows the queue's current order.
            manager.play(queue, queue.indexOf(((RowItem) item).baseItem), 0L);
        }
    }
}
