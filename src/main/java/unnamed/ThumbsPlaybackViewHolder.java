/*
 * View holder for a playback control row that shows position, duration and a seek bar, and can
 * switch into a thumbnail scrubbing mode. startScrubbing asks the player to begin seeking, builds
 * sorted thumbnail times from the timeline, and swaps the control bars for the thumbs bar.
 * seekByStep then moves between those times, keeping a window of thumbnails centered on the
 * current one. stopScrubbing cancels pending thumbnail loads and restores the bars. primaryHolder
 * and secondaryHolder must be set before scrubbing starts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.SeekBar;
import androidx.leanback.widget.ThumbsBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class ThumbsPlaybackViewHolder extends GridItemFlags implements PlayerBinding {
    public MetadataParser player;
    public ControlBarViewHolder primaryHolder;
    public ControlBarViewHolder secondaryHolder;
    public final GridItemData controlHolder;
    public final ViewGroup contentContainer;
    public final ViewGroup leftGroup;
    public final ViewGroup rightGroup;
    public final TextView positionView;
    public final TextView durationView;
    public final SeekBar seekBar;
    public final ImageView imageView;
    public final ThumbsBar thumbsBar;
    public boolean scrubbing;
    public ThumbsData thumbsData;
    public final StringBuilder timeBuilder = new StringBuilder();
    public final MediaTrackHolder primaryTracks = new MediaTrackHolder();
    public final MediaTrackHolder secondaryTracks = new MediaTrackHolder();
    /**
     * Long.MIN_VALUE marks an unknown duration. updatePosition and seekByStep scale by this value,
     * and it must be positive for scrubbing to start.
     */
    public long duration = Long.MIN_VALUE;
    /**
     * Starts at Long.MIN_VALUE so the first updatePosition always differs and writes the text.
     */
    public long position = Long.MIN_VALUE;
    /**
     * Ascending thumbnail times while scrubbing; null or empty when there are none.
     */
    public long[] thumbPositions;
    public final SeekConfig seekConfig;
    /**
     * Number of leading thumbPositions entries not past duration; 0 makes seekByStep use
     * fractional steps.
     */
    public int thumbCount;
    /**
     * Index of the thumbnail in the middle slot of the thumbs bar, or -1 when no window is shown.
     */
    public int currentThumbIndex = -1;
    public GridItemData currentItem;
    public Object currentObject;
    public final ThumbCallback scrubCallback = new ThumbCallback(this);
    public final ThumbCallback stepCallback = new ThumbCallback(this);


    public ThumbsPlaybackViewHolder(SeekConfig seekConfig, View view, ControlFactory controlFactory) {
        super(view);
        this.seekConfig = seekConfig;
        imageView = view.findViewById(R.id.image);
        contentContainer = view.findViewById(R.id.control_bar);
        positionView = view.findViewById(R.id.position);
        durationView = view.findViewById(R.id.duration);
        seekBar = view.findViewById(R.id.playback_progress);
        seekBar.setOnClickListener(new SeekClickHandler(this, (byte)2));
        seekBar.setOnKeyListener(new SeekKeyHandler(this, (byte)1));
        seekBar.setAccessibilitySeekListener(new SeekAccessibilityListener(this));
        // The bar works in fractions of Integer.MAX_VALUE rather than milliseconds, so any
        // duration maps onto the same range.
        seekBar.setMax(Integer.MAX_VALUE);
        leftGroup = view.findViewById(R.id.controls_container);
        rightGroup = view.findViewById(R.id.secondary_controls_container);
        // controlFactory may be null, which leaves controlHolder null; otherwise the created
        // holder's view is added to the control bar.
        controlHolder = controlFactory == null ? null : controlFactory.create(contentContainer);
        if (controlHolder != null) {
            contentContainer.addView(controlHolder.view);
        }
        thumbsBar = view.findViewById(R.id.thumbs_row);
    }

    @Override
    public final void setPlayer(MetadataParser metadataParser) {
        this.player = metadataParser;
    }

    /**
     * Acts only when bound: reports the current item and object to the listener, or null for both
     * when there is no current item.
     */
    public final void notifyPresenter() {
        if (bound) {
            if (this.currentItem == null) {
                if (this.listener != null) {
                    this.listener.onItemBound(null, null, this, adapter);
                }
            } else if (this.listener != null) {
                this.listener.onItemBound(this.currentItem, this.currentObject, this, adapter);
            }
        }
    }

    /**
     * z picks the primary or secondary option list of the adapter, which must be a ListRow. A
     * ThumbSelector's own presenter is returned directly. Otherwise the selector is asked for the
     * presenter of the first item, or of null when the list is empty. A missing list returns null.
     */
    public final Presenter getThumbPresenter(boolean z) {
        OptionList primaryList;
        ObjectAdapter adapter = this.adapter;
        if (z) {
            primaryList = ((ListRow) adapter).primaryList;
        } else {
            primaryList = ((ListRow) adapter).secondaryList;
        }
        if (primaryList == null) {
            return null;
        }
        ArrayList items = primaryList.items;
        PresenterSelector presenterSelector = primaryList.selector;
        if (presenterSelector instanceof ThumbSelector) {
            return ((ThumbSelector) presenterSelector).presenter;
        }
        Object first = null;
        if (items.size() > 0) {
            first = items.get(0);
        }
        PresenterSelector selector = primaryList.selector;
        if (selector != null) {
            return selector.getPresenter(first);
        }
        SwitchDispatcher.throwIllegalState("Presenter selector must not be null");
        return null;
    }

    public final void updatePosition(long j) {
        if (j != this.position) {
            this.position = j;
            TextView textView = this.positionView;
            if (textView != null) {
                StringBuilder stringBuilder = this.timeBuilder;
                SeekConfig.formatTime(this.position, stringBuilder);
                textView.setText(stringBuilder.toString());
            }
        }
        // While scrubbing, the bar shows the seek target set by seekByStep instead of playback.
        // Example: position 30000 of duration 120000 gives a quarter of Integer.MAX_VALUE; a
        // duration that is not positive gives 0.
        if (!this.scrubbing) {
            int i = 0;
            if (this.duration > 0) {
                double d = (double) this.position;
                i = (int) (((double) Integer.MAX_VALUE) * (d / ((double) this.duration)));
            }
            this.seekBar.setProgress(i);
        }
    }

    public final boolean startScrubbing() {
        // Repeated calls while scrubbing return true without restarting the seek.
        if (scrubbing) {
            return true;
        }
        if (player == null || !player.isReady() || duration <= 0) {
            return false;
        }
        scrubbing = true;
        player.beginSeek();
        thumbsData = player.getTimeline();
        long[] positions;
        if (thumbsData != null) {
            long interval = thumbsData.interval;
            ThumbSource source = (ThumbSource) thumbsData.source;
            ThumbTrack track = (ThumbTrack) source.track;
            // A disabled track yields no positions and leaves thumbsData.positions untouched.
            if (track.disabled) {
                positions = new long[0];
            } else {
                // Thumbnail positions: 0, the grid points spaced by the interval, and the end.
                long offset = track.getStartOffset();
                long end = source.getDuration();
                // Example: offset 3000, interval 10000 and end 45000 give first 3000, last 43000
                // and count 4. The list is then 0, 3000, 13000, 23000, 33000, 43000, 45000. The
                // checks below avoid adding 0 or end twice when they fall on the grid.
                long first = offset % interval;
                long last = end - (end - offset) % interval;
                int count = (int) ((last - first) / interval);
                ArrayList<Long> list = new ArrayList<>(count + 3);
                list.add(0L);
                if (first != 0L) {
                    list.add(first);
                }
                for (int k = 1; k < count; k++) {
                    list.add(k * interval + first);
                }
                if (last != end) {
                    list.add(last);
                }
                if (end != 0L) {
                    list.add(end);
                }
                positions = new long[list.size()];
                for (int k = 0; k < list.size(); k++) {
                    positions[k] = list.get(k);
                }
                thumbsData.positions = positions;
            }
        } else {
            positions = null;
        }
        this.thumbPositions = positions;
        int i = 0;
        if (positions != null) {
            // Counts the positions not past duration: an exact hit at index i gives i + 1, and a
            // miss gives the insertion point. With the example above and duration 45000,
            // thumbCount is 7.
            int binarySearch = Arrays.binarySearch(positions, this.duration);
            if (binarySearch >= 0) {
                i = binarySearch + 1;
            } else {
                i = -1 - binarySearch;
            }
        }
        this.thumbCount = i;
        // GONE frees the primary bar's space, while the secondary and custom controls stay
        // INVISIBLE and keep theirs.
        this.primaryHolder.view.setVisibility(View.GONE);
        this.secondaryHolder.view.setVisibility(View.INVISIBLE);
        if (this.controlHolder != null) {
            this.controlHolder.view.setVisibility(View.INVISIBLE);
        }
        this.thumbsBar.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * z is passed to the player's endSeek. Pending thumbnail tasks not yet done are cancelled,
     * every thumbs bar slot is emptied and currentThumbIndex returns to -1, so the next scrubbing
     * session binds a full window.
     */
    public final void stopScrubbing(boolean z) {
        if (this.scrubbing) {
            this.scrubbing = false;
            this.player.endSeek(z);
            ThumbsData data = this.thumbsData;
            if (data != null) {
                LinkedHashMap pending = (LinkedHashMap) data.pending;
                for (PendingTask task : (Collection<PendingTask>) pending.values()) {
                    if (!task.isDone()) {
                        task.cancel();
                    }
                }
                pending.clear();
                data.positions = new long[0];
            }
            this.currentThumbIndex = -1;
            for (int i = 0; i < this.thumbsBar.getChildCount(); i++) {
                this.thumbsBar.b(i, null);
            }
            this.thumbsBar.w.clear();
            this.thumbsData = null;
            this.thumbPositions = null;
            this.thumbCount = 0;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, undoing the changes made in
            // startScrubbing.
            this.primaryHolder.view.setVisibility(0);
            this.secondaryHolder.view.setVisibility(0);
            if (this.controlHolder != null) {
                this.controlHolder.view.setVisibility(0);
            }
            this.thumbsBar.setVisibility(4);
        }
    }

    /**
     * In thumbnail mode the target is the next or previous thumbnail time around position;
     * otherwise it moves by seekFraction of duration. Either way, the seek bar and the player both
     * receive the target.
     */
    public final void seekByStep(boolean forward) {
        long current = this.position;
        int count = this.thumbCount;
        long target = 0L;
        if (count > 0) {
            long[] positions = this.thumbPositions;
            // Example with the positions above, count 7 and position 20000: the search misses with
            // insertion point 3. Forward then targets 23000 at index 3, and backward targets 13000
            // at index 2.
            int index = Arrays.binarySearch(positions, 0, count, current);
            if (forward) {
                int total = this.thumbCount;
                if (index >= 0) {
                    if (index < total - 1) {
                        index++;
                        target = this.thumbPositions[index];
                    } else {
                        // Past the last thumbnail, the target is the end of the media.
                        target = this.duration;
                    }
                } else {
                    int insertion = -1 - index;
                    if (insertion <= total - 1) {
                        target = this.thumbPositions[insertion];
                        index = insertion;
                    } else {
                        target = this.duration;
                        if (insertion > 0) {
                            // Equals insertion - 1, the last thumbnail, which becomes the window
                            // center.
                            index = -2 - index;
                        } else {
                            index = 0;
                        }
                    }
                }
            } else if (index >= 0) {
                if (index > 0) {
                    index--;
                    target = this.thumbPositions[index];
                } else {
                    index = 0;
                }
            } else if (-1 - index > 0) {
                index = -2 - index;
                target = this.thumbPositions[index];
            } else {
                index = 0;
            }
            if (this.currentThumbIndex != index) {
                ThumbsBar bar = this.thumbsBar;
                int childCount = bar.getChildCount();
                SparseArray bitmaps = bar.w;
                // The bar needs an odd number of children, which rules out zero, so that one slot
                // sits in the middle.
                if (childCount < 0 || (childCount & 1) == 0) {
                    throw new RuntimeException();
                }
                // Thumb k shows in slot k - index + half, so the window from start to end is
                // clamped to existing thumbnails.
                int half = childCount / 2;
                int start = Math.max(index - half, 0);
                int end = Math.min(index + half, this.thumbCount - 1);
                int previous = this.currentThumbIndex;
                int requestStart;
                int requestEnd;
                if (previous < 0) {
                    requestStart = start;
                    requestEnd = end;
                } else {
                    // From here, forward means the center moved to a higher index, whatever the
                    // caller asked.
                    forward = index > previous;
                    int oldStart = Math.max(previous - half, 0);
                    int oldEnd = Math.min(this.currentThumbIndex + half, this.thumbCount - 1);
                    // Reuse the bitmaps that stay visible, shifted to their new slots.
                    if (!forward) {
                        // Moving back, thumbs from oldStart to end keep their bitmaps, and only
                        // start to oldStart - 1 are requested.
                        requestEnd = Math.min(oldStart - 1, end);
                        for (int k = end; k >= requestEnd + 1; k--) {
                            bar.b(k - index + half, (Bitmap) bitmaps.get(k - this.currentThumbIndex + half));
                        }
                        requestStart = start;
                    } else {
                        // Example: 5 children (half 2), previous 3, index 4 and 7 thumbnails give
                        // an old window of 1 to 5 and a new one of 2 to 6. Thumbs 2 to 5 move one
                        // slot left, and only thumb 6 is requested.
                        requestStart = Math.max(oldEnd + 1, start);
                        for (int k = start; k <= requestStart - 1; k++) {
                            bar.b(k - index + half, (Bitmap) bitmaps.get(k - this.currentThumbIndex + half));
                        }
                        requestEnd = end;
                    }
                }
                this.currentThumbIndex = index;
                ThumbCallback callback = this.stepCallback;
                // Each requested thumbnail is loaded through stepCallback, in ascending order when
                // moving forward and descending when moving back.
                if (forward) {
                    for (; requestStart <= requestEnd; requestStart++) {
                        this.thumbsData.bindThumb(requestStart, callback);
                    }
                } else {
                    for (; requestEnd >= requestStart; requestEnd--) {
                        this.thumbsData.bindThumb(requestEnd, callback);
                    }
                }
                int hero = this.currentThumbIndex;
                // Slots left of the first real thumbnail and right of the last are emptied; with
                // half 2 and index 0, slots 0 and 1 are cleared.
                for (int k = 0; k < half - hero + start; k++) {
                    bar.b(k, null);
                }
                for (int k = half + end - hero + 1; k < childCount; k++) {
                    bar.b(k, null);
                }
            }
        } else {
            long duration = this.duration;
            // Example: duration 600000 and seekFraction 0.01 give a step of 6000. Stepping back
            // from 3000 gives a negative result, so the target stays 0; stepping forward past
            // duration is clamped to duration.
            long step = (long) (duration * this.seekConfig.seekFraction);
            long next = current + (!forward ? -step : step);
            if (next > duration) {
                target = duration;
            } else if (next >= 0L) {
                target = next;
            }
        }
        this.seekBar.setProgress((int) (((double) Integer.MAX_VALUE) * (((double) target) / ((double) this.duration))));
        this.player.seekTo(target);
    }
}
