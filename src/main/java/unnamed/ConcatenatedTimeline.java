/*
 * A media3 Timeline built from fixed lists of windows and periods plus a shuffle permutation, with
 * every lookup served from those lists. The constructor copies the windows and periods, giving
 * fresh uids to placeholder windows and uid-less periods. It also builds the inverse of the
 * shuffle order and maps each period uid to its first index. Window navigation walks either
 * natural order or the shuffle order, using the inverse array to find a window's shuffled
 * position. getWindow and getPeriod copy stored fields into the caller's objects.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Timeline;

import java.util.Objects;

import java.util.HashMap;

public final class ConcatenatedTimeline extends Timeline {
    /**
     * shuffleOrder[k] is the window index played at shuffled position k, and
     * inverseShuffleOrder[w] is the shuffled position of window w.
     */
    public final int[] shuffleOrder;
    public final int[] inverseShuffleOrder;
    public final ImmutableList windowTimelines;
    public final ImmutableList periodTimelines;
    /**
     * Maps each period uid to the index of its first period and is built once from the HashMap
     * filled in the constructor.
     */
    public final LookupMap periodIndexByUid;

    public ConcatenatedTimeline(ImmutableList windows, ImmutableList periods, int[] shuffledIndices) {
        int arraySize = windows.size();
        int size = windows.size();
        // The permutation needs one entry per window; otherwise the shuffle lookups in the
        // navigation methods would index out of range.
        Checks.checkTrueOrFail(arraySize == shuffledIndices.length);
        this.shuffleOrder = shuffledIndices;
        this.inverseShuffleOrder = new int[shuffledIndices.length];
        // Inverts the permutation: for shuffledIndices {2,0,1}, inverseShuffleOrder becomes
        // {1,2,0}. An entry outside 0..n-1 throws here.
        for (int i = 0; i < shuffledIndices.length; i++) {
            this.inverseShuffleOrder[shuffledIndices[i]] = i;
        }
        ItemSelection windowsBuilder = ListBuilders.builder();
        for (int i = 0; i < size; i++) {
            Window window = (Window) windows.get(i);
            // With more than one window, a window still carrying the shared placeholder uid is
            // replaced by a copy with a new Object uid, so each window has its own uid; a lone
            // window keeps its uid.
            if (size > 1 && Objects.equals(window.uid, Window.PLACEHOLDER_UID)) {
                Window module = new Window();
                module.set(new Object(), window.presentationStartTimeMs, window.windowStartTimeMs, window.elapsedRealtimeEpochOffsetMs, window.isSeekable, window.isDynamic, window.isLive, window.liveConfiguration, window.defaultPositionUs, window.durationUs, window.firstPeriodIndex, window.lastPeriodIndex, window.positionInFirstPeriodUs, window.isPlaceholder);
                module.manifest = window.manifest;
                module.tag = window.tag;
                window = module;
            }
            windowsBuilder.add(window);
        }
        this.windowTimelines = windowsBuilder.build();
        ItemSelection periodsBuilder = ListBuilders.builder();
        int arraySize2 = periods.size();
        HashMap hashMap = new HashMap(CommonUtils.mapCapacity(arraySize2));
        for (int i = 0; i < periods.size(); i++) {
            TimelineWindow period = (TimelineWindow) periods.get(i);
            // A period without a uid is replaced by a copy with a fresh Object uid, so every
            // stored period has a non-null key for the map and for getUidOfPeriod.
            if (period.uid == null) {
                TimelineWindow period2 = new TimelineWindow();
                period2.set(period.id, new Object(), period.windowIndex, period.durationUs, period.positionInWindowUs, period.adPlaybackState, period.isPlaceholder);
                period = period2;
            }
            periodsBuilder.add(period);
            Object uid = period.uid;
            uid.getClass();
            // For a repeated uid only the first index is kept, so getIndexOfPeriod returns the
            // earliest matching period.
            if (!hashMap.containsKey(uid)) {
                hashMap.put(uid, i);
            }
        }
        this.periodTimelines = periodsBuilder.build();
        this.periodIndexByUid = LookupMap.copyOf(hashMap);
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        // With shuffling, the first window is the one at shuffled position 0, not necessarily
        // index 0.
        if (shuffled) {
            return this.shuffleOrder[0];
        }
        return 0;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        Integer num = (Integer) this.periodIndexByUid.get(obj);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int getLastWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        if (shuffled) {
            return this.shuffleOrder[this.windowTimelines.size() - 1];
        }
        return this.windowTimelines.size() - 1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        // Repeat mode 1 stays on the same window, and mode 2 wraps from the last window to the
        // first. Any other mode returns -1 at the last window.
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffled)) {
            if (repeatMode == 2) {
                return getFirstWindowIndex(shuffled);
            }
            return -1;
        } else if (shuffled) {
            // Steps one position forward in shuffled order: with shuffleOrder {2,0,1}, window 0
            // sits at position 1, so the next window is shuffleOrder[2] = 1.
            return this.shuffleOrder[this.inverseShuffleOrder[windowIndex] + 1];
        } else {
            return windowIndex + 1;
        }
    }

    @Override
    public final TimelineWindow getPeriod(int i, TimelineWindow period, boolean setIds) {
        TimelineWindow period2 = (TimelineWindow) this.periodTimelines.get(i);
        // Copies the stored period into the caller's object rather than returning the stored one;
        // setIds is not consulted.
        period.set(period2.id, period2.uid, period2.windowIndex, period2.durationUs, period2.positionInWindowUs, period2.adPlaybackState, period2.isPlaceholder);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodTimelines.size();
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffled) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffled)) {
            if (repeatMode == 2) {
                return getLastWindowIndex(shuffled);
            }
            return -1;
        } else if (shuffled) {
            // Mirror of the forward step: with shuffleOrder {2,0,1}, window 0 at position 1 steps
            // back to shuffleOrder[0] = 2.
            return this.shuffleOrder[this.inverseShuffleOrder[windowIndex] - 1];
        } else {
            return windowIndex - 1;
        }
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object uid = ((TimelineWindow) this.periodTimelines.get(i)).uid;
        uid.getClass();
        return uid;
    }

    @Override
    public final Window getWindow(int index, Window windowOut, long defaultPositionProjectionUs) {
        Window window = (Window) this.windowTimelines.get(index);
        // Fills the caller's window from the stored one, including manifest and tag.
        // defaultPositionProjectionUs is not used.
        windowOut.set(window.uid, window.presentationStartTimeMs, window.windowStartTimeMs, window.elapsedRealtimeEpochOffsetMs, window.isSeekable, window.isDynamic, window.isLive, window.liveConfiguration, window.defaultPositionUs, window.durationUs, window.firstPeriodIndex, window.lastPeriodIndex, window.positionInFirstPeriodUs, window.isPlaceholder);
        windowOut.manifest = window.manifest;
        windowOut.tag = window.tag;
        return windowOut;
    }

    @Override
    public final int getWindowCount() {
        return this.windowTimelines.size();
    }
}
