/*
 * Routes many unrelated callback interfaces to one untyped target object. Each method casts target
 * to the type it needs and forwards or adapts the call: an audio or video codec renderer, a
 * GridLayoutManager, a Parcel, a Messenger, a MediaBrowserService result, a TrackGroupSet, a log
 * backend, a map and others. An instance works only through the methods that match the object it
 * was given; any other method fails its cast. The logging entry points all end in logAtLevel,
 * writeTextUnit builds on the two Parcel writers, and the grid methods shift indexes by the
 * manager's w field.
 */
package unnamed;

import android.graphics.Rect;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jellyfin.androidtv.ui.ObservableScrollView;

public final class CallbackAdapter implements AudioSinkListener, VideoEventListener, ItemFilter2, RangeListener, LogSink, LogTarget, ListenerNotifier, PlayerCallbacks {
    /**
     * Set by a constructor or directly, and cast by every method that reads it; when null, each of
     * those methods throws NullPointerException.
     */
    public Object target;

    /**
     * Builds a target for three kinds: 6 gets a PlaybackConfig made from 5, 1.0f and false, 12
     * gets ListFactory.empty(), and 15 gets a new ComposeValueStore that is entered at once. Every
     * other kind leaves target null.
     */
    public CallbackAdapter(byte kind) {
        switch (kind) {
            case 6:
                this.target = new PlaybackConfig(5, 1.0f, false, (byte) 0);
                break;
            case 12:
                this.target = ListFactory.empty();
                break;
            case 15: {
                ComposeValueStore store = new ComposeValueStore();
                this.target = store;
                // A released store is not entered. If it is already marked entered, the problem is
                // reported but enter() still runs, and the flag is set only after enter() returns.
                if (!store.released) {
                    if (store.entered) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                break;
            }
            default:
                this.target = null;
                break;
        }
    }

    @Override
    public final void requestVideoRetry() {
        // Without a retry handler on the video renderer the request is dropped.
        RetryButtonHandler retryButtonHandler = ((VideoCodecRenderer) this.target).retryHandler;
        if (retryButtonHandler != null) {
            retryButtonHandler.retry();
        }
    }

    /**
     * The supplier is wrapped, and logAtLevel calls the wrapper only when INFO is enabled.
     */
    @Override
    public final void logInfo(Supplier supplier) {
        logAtLevel(LogLevel.INFO, new ValueSetterAction(supplier, (byte) 0));
    }

    @Override
    public final void requestAudioRetry() {
        RetryButtonHandler retryButtonHandler = ((AudioCodecRenderer) this.target).retryHandler;
        if (retryButtonHandler != null) {
            retryButtonHandler.retry();
        }
    }

    /**
     * The error and provider travel together in an ErrorLogEntry, which logAtLevel runs only when
     * WARN is enabled.
     */
    @Override
    public final void logWarnThrowable(Throwable error, ValueProvider valueProvider) {
        logAtLevel(LogLevel.WARN, new ErrorLogEntry(valueProvider, error, (byte) 18));
    }

    /**
     * Positions a newly created child view. It works out the primary start and end from edge and
     * length according to the flow direction, computes a secondary offset for the row, restores
     * any saved view state for the item and passes all of it to i1. Afterwards it may run the
     * manager's pending BasicChainCleaner.
     */
    public final void addItem(Object item, int index, int length, int rowIndex, int edge) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        ChildLayoutInfo childLayoutInfo = gridLayoutManager.Z;
        View view = (View) item;
        // An unbounded edge falls back to the current window bounds
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            // Reversed flow anchors at the far side of the start bounds, end minus margin, rather
            // than at their start.
            if (!gridLayoutManager.X.reversedFlow) {
                edge = ((ViewBounds) childLayoutInfo.startBounds).start;
            } else {
                ViewBounds bounds = (ViewBounds) childLayoutInfo.startBounds;
                edge = bounds.end - bounds.margin;
            }
        }
        int end;
        int start;
        // Example: edge 100 and length 40 give start 100, end 140 in normal flow, and start 60,
        // end 100 in reversed flow.
        if (!gridLayoutManager.X.reversedFlow) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        int secondary = gridLayoutManager.a1(rowIndex) + ((ViewBounds) childLayoutInfo.endBounds).start - gridLayoutManager.L;
        ChildStateStore childStateStore = gridLayoutManager.e0;
        // Saved hierarchy state is looked up by the decimal string of the index, so item 7 uses
        // key "7"; with no map or no entry nothing is restored.
        if (childStateStore.stateMap != null) {
            String key = Integer.toString(index);
            SparseArray savedState = (SparseArray) ((StateMap) childStateStore.stateMap).get(key);
            if (savedState != null) {
                view.restoreHierarchyState(savedState);
            }
        }
        gridLayoutManager.i1(view, rowIndex, start, end, secondary);
        if (!gridLayoutManager.v.inPreLayout) {
            gridLayoutManager.D1();
        }
        if ((gridLayoutManager.C & 3) != 1) {
            BasicChainCleaner basicChainCleaner = gridLayoutManager.I;
            if (basicChainCleaner != null) {
                GridLayoutManager grid = basicChainCleaner.grid;
                if (basicChainCleaner.smooth && basicChainCleaner.pending != 0) {
                    basicChainCleaner.pending = grid.o1(basicChainCleaner.pending, true);
                }
                int pending = basicChainCleaner.pending;
                // Operator precedence groups this as three alternatives: nothing pending; forward
                // moves pending and g1() true; or backward moves pending with H() equal to 0 or a
                // non-null r.F(0). In any of these the cleaner takes F as its position and
                // applies.
                if (pending == 0 || pending > 0 && grid.g1() || basicChainCleaner.pending < 0 && (grid.H() == 0 || grid.r.F(0) != null)) {
                    basicChainCleaner.position = grid.F;
                    basicChainCleaner.apply();
                }
            }
        }
    }

    /**
     * Writes the entries as key=value pairs joined by the encoder's separator, with none before
     * the first pair or after the last; an empty iterator appends nothing. Example: separator "&"
     * and entries a→1, b→2 give "a=1&b=2", assuming encode leaves those values unchanged.
     */
    public final void appendEntries(StringBuilder builder, Iterator iterator) throws IOException {
        QueryEncoder queryEncoder = (QueryEncoder) this.target;
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.append(QueryEncoder.encode(entry.getKey()));
            builder.append("=");
            builder.append(QueryEncoder.encode(entry.getValue()));
            while (iterator.hasNext()) {
                builder.append(queryEncoder.separator);
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                builder.append(QueryEncoder.encode(nextEntry.getKey()));
                builder.append("=");
                builder.append(QueryEncoder.encode(nextEntry.getValue()));
            }
        }
    }

    /**
     * Dispatches by ordinal to the backend's matching check and write pair, from isEnabled0 and
     * log0 for ordinal 0 up to isEnabled4 and log4 for ordinal 4. Ordinal 5 counts as disabled,
     * and any later ordinal goes to ThrowHelper.unreachable. The consumer runs only after the
     * check passes, so its work is skipped for disabled levels.
     */
    public final void logAtLevel(LogLevel logLevel, Consumer consumer) {
        LogBackend logBackend = (LogBackend) this.target;
        int ordinal = logLevel.ordinal();
        boolean isEnabled;
        if (ordinal == 0) {
            isEnabled = logBackend.isEnabled0(null);
        } else if (ordinal == 1) {
            isEnabled = logBackend.isEnabled1(null);
        } else if (ordinal == 2) {
            isEnabled = logBackend.isEnabled2(null);
        } else if (ordinal == 3) {
            isEnabled = logBackend.isEnabled3(null);
        } else if (ordinal == 4) {
            isEnabled = logBackend.isEnabled4(null);
        } else if (ordinal == 5) {
            isEnabled = false;
        } else {
            ThrowHelper.unreachable();
            return;
        }
        if (isEnabled) {
            // A fresh holder per call; whatever message and throwable the consumer leaves in it go
            // to the write unchanged.
            ResultHolder2 resultHolder2 = new ResultHolder2();
            consumer.accept(resultHolder2);
            String message = resultHolder2.message;
            Throwable throwable = resultHolder2.throwable;
            int levelOrdinal = logLevel.ordinal();
            if (levelOrdinal == 0) {
                logBackend.log0(null, message, throwable);
                return;
            }
            if (levelOrdinal == 1) {
                logBackend.log1(null, message, throwable);
            } else if (levelOrdinal == 2) {
                logBackend.log2(null, message, throwable);
            } else if (levelOrdinal == 3) {
                logBackend.log3(null, message, throwable);
            } else if (levelOrdinal == 4) {
                logBackend.log4(null, message, throwable);
            } else if (levelOrdinal != 5) {
                ThrowHelper.unreachable();
            }
        }
    }

    /**
     * Produces the child view for an adapter index, shifted by w before the f1 lookup. A view not
     * flagged removed goes through b (index -1 when appending, 0 otherwise, plus the disappearing
     * flag). It then takes K as its visibility unless K is -1, lets a non-smooth BasicChainCleaner
     * walk the neighbours, may trigger T0 and ends with k1.
     */
    public final int createItem(int index, boolean append, Object[] item, boolean disappearing) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.f1(index - gridLayoutManager.w);
        if (!((ItemLayoutParams) view.getLayoutParams()).viewHolder.isItemRemoved()) {
            if (disappearing) {
                gridLayoutManager.b(view, append ? -1 : 0, true);
            } else {
                gridLayoutManager.b(view, append ? -1 : 0, false);
            }
            int childVisibility = gridLayoutManager.K;
            if (childVisibility != -1) {
                view.setVisibility(childVisibility);
            }
            BasicChainCleaner basicChainCleaner = gridLayoutManager.I;
            if (basicChainCleaner != null) {
                GridLayoutManager grid = basicChainCleaner.grid;
                // Non-smooth pending moves are consumed here. Starting one V step from F in the
                // move's direction, each visible candidate (also focusable when Q() is true)
                // becomes F with G reset to 0 and brings pending one step toward zero. Skipped
                // candidates still advance the position, and the walk stops at zero pending or at
                // a position the recycler has no view for. Example: F 10, V 1, pending 2, with
                // views 11 and 12 visible, ends with F at 12.
                if (!basicChainCleaner.smooth && basicChainCleaner.pending != 0) {
                    int position = grid.F;
                    if (basicChainCleaner.pending > 0) {
                        position += grid.V;
                    } else {
                        position -= grid.V;
                    }
                    View focusTarget = null;
                    while (basicChainCleaner.pending != 0) {
                        View candidate = basicChainCleaner.host.recycler.findViewByPosition(position);
                        if (candidate == null) {
                            break;
                        }
                        if (candidate.getVisibility() == 0 && (!grid.Q() || candidate.hasFocusable())) {
                            grid.F = position;
                            grid.G = 0;
                            int pending = basicChainCleaner.pending;
                            if (pending > 0) {
                                basicChainCleaner.pending = pending - 1;
                            } else {
                                basicChainCleaner.pending = pending + 1;
                            }
                            focusTarget = candidate;
                        }
                        if (basicChainCleaner.pending > 0) {
                            position += grid.V;
                        } else {
                            position -= grid.V;
                        }
                    }
                    // Focus moves only when a candidate was accepted and Q() is true; bit 32 of C
                    // is set just for the requestFocus call, and &= -33 clears exactly that bit.
                    if (focusTarget != null && grid.Q()) {
                        grid.C |= 32;
                        focusTarget.requestFocus();
                        grid.C &= -33;
                    }
                }
            }
            int subFocusIndex = GridLayoutManager.e1(view, view.findFocus());
            int flags = gridLayoutManager.C;
            // When the low two bits of C are not 1, T0 runs only when index equals F, e1's result
            // equals G and no BasicChainCleaner exists. Otherwise, and only while bit 4 is clear,
            // bit 16 chooses: clear needs that same F and G match; set adopts the first focusable
            // view at or after F as F and G, clears bit 16 and runs T0.
            if ((flags & 3) != 1) {
                if (index == gridLayoutManager.F && subFocusIndex == gridLayoutManager.G && gridLayoutManager.I == null) {
                    gridLayoutManager.T0();
                }
            } else if ((flags & 4) == 0) {
                if ((flags & 16) == 0 && index == gridLayoutManager.F && subFocusIndex == gridLayoutManager.G) {
                    gridLayoutManager.T0();
                } else if ((flags & 16) != 0 && index >= gridLayoutManager.F && view.hasFocusable()) {
                    gridLayoutManager.F = index;
                    gridLayoutManager.G = subFocusIndex;
                    gridLayoutManager.C &= -17;
                    gridLayoutManager.T0();
                }
            }
            gridLayoutManager.k1(view);
        }
        // The view is handed back through item[0] even for a removed item, which skips b, k1 and
        // the focus steps above.
        item[0] = view;
        return !gridLayoutManager.s ? GridLayoutManager.X0(view) : GridLayoutManager.W0(view);
    }

    public final void writeByte(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public final void writeFloat(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    /**
     * Serialises a packed text unit as a type byte, followed by its raw float value whenever the
     * unit type is not zero. The byte is 1 or 2 when the unit type matches the respective constant
     * below, and 0 otherwise.
     */
    public final void writeTextUnit(long textUnit) {
        long unitType = PackedTextUnit.getUnitType(textUnit);
        boolean isZeroType = TextUnitRaw.isSameRaw(unitType, 0L);
        int typeCode = 0;
        if (!isZeroType) {
            if (TextUnitRaw.isSameRaw(unitType, 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitRaw.isSameRaw(unitType, 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByte((byte) typeCode);
        // The value only follows when the unit type is not zero
        if (!TextUnitRaw.isSameRaw(PackedTextUnit.getUnitType(textUnit), 0L)) {
            writeFloat(PackedTextUnit.getRawValue(textUnit));
        }
    }

    /**
     * Exact-class lookup in the target map: a factory registered for a superclass or interface is
     * not found, and a missing entry yields null.
     */
    public final ElementFactory getFactoryFor(Class type) {
        return (ElementFactory) ((Map) this.target).get(type);
    }

    public final int getItemCount() {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        return gridLayoutManager.v.getItemCount() + gridLayoutManager.w;
    }

    /**
     * For the view at index - w, reads from t the decorated measurement end when bit 262144 of C
     * is set, and the decorated start otherwise.
     */
    public final int getDecoratedEnd(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        int reverseFlag = gridLayoutManager.C & 262144;
        if (reverseFlag != 0) {
            return gridLayoutManager.t.getDecoratedMeasurementEnd(view);
        }
        return gridLayoutManager.t.getDecoratedMeasurementStart(view);
    }

    public final int getDecoratedSize(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        Rect rect = GridLayoutManager.i0;
        gridLayoutManager.B(view, rect);
        return !gridLayoutManager.s ? rect.width() : rect.height();
    }

    @Override
    public final void bind(VideoSizeInfo videoSizeInfo) {
    }

    public final void clearSelection() {
        ((ControllerHost) this.target).controller.hide();
    }

    public final void recycleView(int index) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) this.target;
        View view = gridLayoutManager.s(index - gridLayoutManager.w);
        if ((gridLayoutManager.C & 3) == 1) {
            gridLayoutManager.D0(gridLayoutManager.B, gridLayoutManager.a.indexOf(view), view);
        } else {
            gridLayoutManager.x0(view, gridLayoutManager.B);
        }
    }

    /**
     * Sends a browse result to a client in a message with what 3 and arg1 2. The bundle carries
     * the media id, the options and a null children-changed bundle, plus the list converted to
     * MediaBrowserCompat items; a null list leaves that key out. A RemoteException from the
     * Messenger propagates.
     */
    public final void sendItems(String mediaId, List list, Bundle options) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        data.putBundle("data_options", options);
        data.putBundle("data_notify_children_changed_options", null);
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", PrimitiveSerialDescriptorFactory.toItemList(list, MediaBrowserCompat$MediaItem.CREATOR));
        }
        Message message = Message.obtain();
        message.what = 3;
        message.arg1 = 2;
        message.setData(data);
        ((Messenger) this.target).send(message);
    }

    /**
     * Counts down the children still preparing. Once the count reaches zero or below, it joins
     * every child's track groups, in child order, into one TrackGroupList and notifies the
     * listener.
     */
    public final void onChildPrepared() {
        TrackGroupSet trackGroupSet = (TrackGroupSet) this.target;
        if (--trackGroupSet.pendingCount > 0) {
            return;
        }
        // The first pass only sizes the array. Example: children with 2 and 3 groups give 5 slots,
        // the first child's groups at 0 and 1 and the second's at 2 to 4.
        int total = 0;
        for (ChildPeriod child : trackGroupSet.children) {
            child.ensurePrepared();
            total += child.trackGroups.length;
        }
        TrackGroupInfo[] groups = new TrackGroupInfo[total];
        int groupIndex = 0;
        for (ChildPeriod child : trackGroupSet.children) {
            child.ensurePrepared();
            int count = child.trackGroups.length;
            int i = 0;
            while (i < count) {
                child.ensurePrepared();
                groups[groupIndex] = child.trackGroups.get(i);
                i++;
                groupIndex++;
            }
        }
        trackGroupSet.mergedGroups = new TrackGroupList(groups);
        trackGroupSet.listener.onPrepared(trackGroupSet);
    }

    /**
     * Turns parcelled items back into framework MediaBrowser.MediaItem objects: a List of Parcels
     * becomes a list of items, a single Parcel becomes one item, and anything else, null included,
     * is sent as null. Each parcel is recycled after reading, so the caller must not reuse it.
     */
    public final void sendResult(Object result) {
        MediaBrowserService.Result browserResult = (MediaBrowserService.Result) this.target;
        if (result instanceof List) {
            List parcels = (List) result;
            ArrayList items = new ArrayList<>(parcels.size());
            for (Parcel parcel : (List<Parcel>) parcels) {
                // Rewinding to 0 makes createFromParcel read from the start, wherever writing left
                // the position.
                parcel.setDataPosition(0);
                items.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            browserResult.sendResult(items);
            return;
        }
        if (result instanceof Parcel) {
            Parcel parcel = (Parcel) result;
            parcel.setDataPosition(0);
            browserResult.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
            return;
        }
        browserResult.sendResult(null);
    }

    @Override
    public final void logDebugError(Exception error, Supplier supplier) {
        logAtLevel(LogLevel.DEBUG, new SetResultAction(supplier, error, (byte) 1));
    }

    /**
     * The fixed message still goes through the supplier path, so it is written only when DEBUG is
     * enabled.
     */
    @Override
    public final void logDebugMessage(String message) {
        logDebug(new LogMessage(message, (byte) 0));
    }

    @Override
    public final void logDebug(Supplier supplier) {
        logAtLevel(LogLevel.DEBUG, new ValueSetterAction(supplier, (byte) 1));
    }

    @Override
    public final void logErrorException(Exception error, Supplier supplier) {
        logAtLevel(LogLevel.ERROR, new SetResultAction(supplier, error, (byte) 0));
    }

    @Override
    public final void logInfoMessage(String message) {
        logInfo(new LogMessage(message, (byte) 0));
    }

    @Override
    public final void logWarn(Supplier supplier) {
        logAtLevel(LogLevel.WARN, new ValueSetterAction(supplier, (byte) 2));
    }

    /**
     * Sets sleepRequested on the retry handler's view model; without a handler nothing changes.
     */
    @Override
    public final void markFinished() {
        RetryButtonHandler retryButtonHandler = ((AudioCodecRenderer) this.target).retryHandler;
        if (retryButtonHandler != null) {
            retryButtonHandler.viewModel.sleepRequested = true;
        }
    }

    @Override
    public final void markReady() {
        ((AudioCodecRenderer) this.target).readyMarked = true;
    }

    @Override
    public final void markSignaled() {
        ((AudioCodecRenderer) this.target).signaled = true;
    }

    @Override
    public final void onRangeChanged(int x, int y) {
        ((ObservableScrollView) this.target).scrollTo(x, y);
    }

    /**
     * The audio listener receives the session id only on API 35 and later, while the event is
     * posted on every version that has an event handler.
     */
    @Override
    public final void onAudioSessionId(int audioSessionId) {
        AudioCodecRenderer audioRenderer = (AudioCodecRenderer) this.target;
        if (Build.VERSION.SDK_INT >= 35 && audioRenderer.audioListener != null) {
            audioRenderer.audioListener.setAudioSessionId(audioSessionId);
        }
        EventHandlerHolder eventHandlerHolder = audioRenderer.eventHolder;
        // Handler.post queues the notification, so listeners run on the handler's thread after
        // this method returns; with no handler the event is dropped. The audio events below follow
        // the same pattern.
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new VolumeChangedRunnable(eventHandlerHolder, audioSessionId, (byte) 2));
        }
    }

    /**
     * The error is logged before posting, so it is recorded even when no event handler exists.
     */
    @Override
    public final void onAudioSinkError(Exception error) {
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", error);
        EventHandlerHolder eventHandlerHolder = ((AudioCodecRenderer) this.target).eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new ErrorRunnable(eventHandlerHolder, error, (byte) 1));
        }
    }

    @Override
    public final void onAudioUnderrun(int size, long durationMs, long elapsedMs) {
        EventHandlerHolder eventHandlerHolder = ((AudioCodecRenderer) this.target).eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new UnderrunRunnable(eventHandlerHolder, size, durationMs, elapsedMs, (byte) 0));
        }
    }

    /**
     * Applied and changed parameter events share ParamsRunnable and are told apart by the byte
     * argument: 1 here and 0 below.
     */
    @Override
    public final void onPlaybackParamsApplied(TrackConfig trackConfig) {
        EventHandlerHolder eventHandlerHolder = ((AudioCodecRenderer) this.target).eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new ParamsRunnable(eventHandlerHolder, trackConfig, (byte) 1));
        }
    }

    @Override
    public final void onPlaybackParamsChanged(TrackConfig trackConfig) {
        EventHandlerHolder eventHandlerHolder = ((AudioCodecRenderer) this.target).eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new ParamsRunnable(eventHandlerHolder, trackConfig, (byte) 0));
        }
    }

    @Override
    public final void onPositionUpdate(long position) {
        AudioCodecRenderer audioRenderer = (AudioCodecRenderer) this.target;
        audioRenderer.positionUpdated = true;
        EventHandlerHolder eventHandlerHolder = audioRenderer.eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new PositionRunnable(eventHandlerHolder, position));
        }
    }

    @Override
    public final void onSkipSilenceChanged(boolean enabled) {
        EventHandlerHolder eventHandlerHolder = ((AudioCodecRenderer) this.target).eventHolder;
        Handler handler = (Handler) eventHandlerHolder.handler;
        if (handler != null) {
            handler.post(new AudioSkipRunnable(eventHandlerHolder, enabled));
        }
    }

    @Override
    public final void onStopped() {
        ((AudioCodecRenderer) this.target).stopPlayback();
    }

    /**
     * Acts only with a surface attached. It posts a surface event stamped with elapsedRealtime,
     * then sets renderedFirstFrame even when no handler was there to receive the event.
     */
    @Override
    public final void prepare() {
        VideoCodecRenderer videoRenderer = (VideoCodecRenderer) this.target;
        Surface surface = videoRenderer.surface;
        if (surface != null) {
            SurfaceCallbackHolder surfaceCallbackHolder = videoRenderer.surfaceHolder;
            Handler handler = (Handler) surfaceCallbackHolder.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new SurfaceRunnable(surfaceCallbackHolder, surface, elapsedRealtime));
            }
            videoRenderer.renderedFirstFrame = true;
        }
    }

    @Override
    public final void releaseHandler(ForwardingMediaPeriod period) {
        TrackGroupSet trackGroupSet = (TrackGroupSet) this.target;
        trackGroupSet.listener.unregister(trackGroupSet);
    }

    @Override
    public final void reset() {
        VideoCodecRenderer videoRenderer = (VideoCodecRenderer) this.target;
        if (videoRenderer.surface != null) {
            videoRenderer.applyState(0, 1);
        }
    }

    /**
     * Caches, under the FileDescriptorCounter lock, whether hardware bitmaps are allowed. A
     * recount lists the descriptor directory and allows them only below 800 entries; between
     * recounts the cached answer is returned. Example: 799 entries allow them, while 800 deny them
     * and log a warning when a logger exists. The call-count trigger fires on the 31st call after
     * a recount, since checkCount restarts at 0 and is compared before incrementing.
     */
    @Override
    public final boolean canUseHardwareBitmaps() {
        FileDescriptorCounter lock = FileDescriptorCounter.INSTANCE;
        ImageLogger logger = (ImageLogger) this.target;
        boolean allowed;
        synchronized (lock) {
            // Re-count the open file descriptors every 30 calls or after 30 seconds
            if (FileDescriptorCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000L) {
                boolean belowLimit = false;
                FileDescriptorCounter.checkCount = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileDescriptorCounter.descriptorDir.list();
                // A null listing counts as zero descriptors and so allows hardware bitmaps.
                int length = (files == null ? new String[0] : files).length;
                if (length < 800) {
                    belowLimit = true;
                }
                FileDescriptorCounter.hardwareAllowed = belowLimit;
                if (!belowLimit && logger != null) {
                    LogPriority priority = LogPriority.Warn;
                    if (LogPriority.Error.compareTo(priority) <= 0) {
                        ImageLogger.log("FileDescriptorCounter", priority,
                                "Unable to allocate more hardware bitmaps. Number of used file descriptors: " + length,
                                null);
                    }
                }
            }
            allowed = FileDescriptorCounter.hardwareAllowed;
        }
        return allowed;
    }

    @Override
    public final void bind(StreamInfo2 streamInfo) {
        VideoCodecRenderer videoRenderer = (VideoCodecRenderer) this.target;
        videoRenderer.pendingResult = videoRenderer.createResult(streamInfo, streamInfo.format, false, 7001);
    }

    /**
     * Accepts only when both width and height exceed 100 pixels; a dimension that is not a
     * PixelDimension counts as Integer.MAX_VALUE and passes. Example: 200 by 50 is rejected, 200
     * by a non-pixel height accepted.
     */
    @Override
    public final boolean accept(ImageSize size) {
        SizeDimension width = size.width;
        boolean isPixels = width instanceof PixelDimension;
        int fallback = Integer.MAX_VALUE;
        if ((isPixels ? ((PixelDimension) width).pixels : Integer.MAX_VALUE) > 100) {
            SizeDimension height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).pixels : fallback) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object applyFunction(Object first, Object second) {
        return ((ValueTransform) this.target).apply(second);
    }

    /**
     * Leaves target null; it must be assigned through the public field before any method that
     * reads it is called.
     */
    public CallbackAdapter() {
    }

    public CallbackAdapter(Object target) {
        this.target = target;
    }
}
