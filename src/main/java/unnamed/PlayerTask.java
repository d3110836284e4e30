/*
 * Runs one of many small deferred jobs, chosen by the kind byte, and reads target and argument as
 * the types that kind expects, so a mismatched pair fails with a ClassCastException when run. The
 * jobs include network-type detection, listener fan-out, surface swaps, track URI remapping,
 * analytics reports and wake-lock release. Kinds 20 and 21 chain: kind 20 starts a thread that
 * runs kind 21 on the same flag. Any kind without its own case, including negative bytes, runs the
 * callback-attach branch.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.view.Surface;

import androidx.media3.ui.PlayerView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes kind as its last parameter, unlike the field order.
     */
    public PlayerTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object build;
        switch (this.kind) {
            case 0:
                NetworkTypeHandler networkTypeHandler = (NetworkTypeHandler) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                // Receives connectivity-change broadcasts through a kind-4 ConnectivityReceiver
                // owned by the handler.
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new ConnectivityReceiver(networkTypeHandler, (byte) 4), intentFilter);
                return;
            case 1:
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.target;
                Context context2 = (Context) this.argument;
                NetworkTypeHandler networkTypeHandler2 = (NetworkTypeHandler) connectivityReceiver.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // i starts at 3, the value that mobile subtypes 1 and 2 keep. i2 starts at 0 and
                // takes i only once classification has finished, so a missing ConnectivityManager
                // or a SecurityException reports 0.
                int i = 3;
                int i2 = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, reports 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            i = 1;
                        } else {
                            // Worked examples: type 1 gives 2, 6 gives 5 and 9 gives 7, and any
                            // type other than 0, 4 and 5 gives 8. Those three types are sorted by
                            // subtype below.
                            int type = activeNetworkInfo.getType();
                            if (type == 1) {
                                i = 2;
                            } else if (type == 6) {
                                i = 5;
                            } else if (type == 9) {
                                i = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                i = 8;
                            } else {
                                // Subtype 13 gives 5 and 18 gives 2. Subtype 20 gives 9 from SDK
                                // 29 and 0 before it. Subtypes 3 to 12, 14, 15 and 17 give 4, and
                                // any unlisted subtype gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            i = 9;
                                            break;
                                        } else {
                                            i = 0;
                                            break;
                                        }
                                    default:
                                        i = 6;
                                        break;
                                }
                            }
                        }
                        i2 = i;
                    } catch (SecurityException unused) {
                    }
                }
                i = i2;
                // From SDK 31 a result of 5 is not reported directly; NetworkTypeRefiner takes
                // over with the context and the handler.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    NetworkTypeRefiner.refine(context2, networkTypeHandler2);
                    return;
                } else {
                    networkTypeHandler2.onNetworkTypeChanged(i);
                    return;
                }
            case 2:
                ((ListenerRegistry) this.target).onEvent((PlayerEvent) this.argument);
                return;
            case 3:
                PlayerView playerView = (PlayerView) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                int i3 = PlayerView.W;
                playerView.d(bitmap);
                return;
            case 4:
                ListenerHub listenerHub = (ListenerHub) this.target;
                PlaybackState playbackState = (PlaybackState) this.argument;
                // Holding listenerHub.lock stops other threads that take the same lock from
                // changing the list mid-loop. The size is read once before the loop starts.
                synchronized (listenerHub.lock) {
                    ArrayList listeners = listenerHub.listeners;
                    int size = listeners.size();
                    int i5 = 0;
                    while (i5 < size) {
                        Object next = listeners.get(i5);
                        i5++;
                        ((ValueChangeListener) next).onValueChanged(playbackState, false);
                    }
                }
                return;
            case 5:
                ((SessionHandler) this.target).handleEvent((SessionEvent) this.argument);
                return;
            case 6:
                ((PathFormat) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 7:
                ContextHolder contextHolder = (ContextHolder) this.target;
                String str = (String) this.argument;
                ToastUtils.show((Context) contextHolder.context, str, 1);
                return;
            case 8:
                SetManager setManager = (SetManager) this.target;
                PendingFuture pendingFuture = (PendingFuture) this.argument;
                String str2 = AudioConstants.LABEL;
                // Once the last pending future is removed, state falls back to placeholderState
                // with both flags false; while others remain, nothing more happens.
                setManager.pending.remove(pendingFuture);
                if (setManager.pending.isEmpty()) {
                    setManager.updateState(setManager.placeholderState(), false, false);
                    return;
                }
                return;
            case 9:
                ComponentGroup componentGroup = (ComponentGroup) this.target;
                ListenerPayload payload = (ListenerPayload) this.argument;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during dispatch do not affect this round. Each entry's delivery runs on that
                // entry's own executor.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) ((Holder) componentGroup.owner).dispatcher.listeners) {
                    ListenerRegistry listenerRegistry = entry.listener;
                    entry.executor.execute(new Dispatch(entry, listenerRegistry, payload, (byte) 20));
                }
                return;
            case 10:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                int i4 = VideoSurfaceHolder.MAX_SURFACE;
                SurfaceTexture surfaceTexture2 = videoSurfaceHolder.surfaceTexture;
                Surface surface = videoSurfaceHolder.surface;
                // The old texture and surface are read first and released only after every sink's
                // player has switched, so no player is left pointing at a released surface.
                Surface surface2 = new Surface(surfaceTexture);
                videoSurfaceHolder.surfaceTexture = surfaceTexture;
                videoSurfaceHolder.surface = surface2;
                for (EventSink eventSink : (CopyOnWriteArrayList<EventSink>) videoSurfaceHolder.sinks) {
                    eventSink.player.setSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 11:
                ComponentGroup componentGroup2 = (ComponentGroup) this.target;
                TrackGroupInfo trackGroupInfo = (TrackGroupInfo) this.argument;
                Renderer renderer = ((TrackHolder) componentGroup2.owner).renderer;
                renderer.getClass();
                TrackResolver trackResolver = (TrackResolver) renderer.resolver;
                // The resolver must be ready before any mapping is applied.
                OptionPicker.check(trackResolver.ready);
                HashSet keys = trackResolver.keys;
                ListCursor cursor = trackGroupInfo.mappings.iteratorFrom(0);
                while (cursor.hasNext()) {
                    Pair mapping = (Pair) cursor.next();
                    String str3 = mapping.sourceKey;
                    TrackMapping rules = mapping.rules;
                    String str4 = mapping.targetKey;
                    // A mapping applies only when its source key is known and its target key is
                    // not. The target key is added afterwards, so the same info is never remapped
                    // twice.
                    if (keys.contains(str3) && !keys.contains(str4)) {
                        Builder mapped = new Builder(4);
                        Builder originals = new Builder(4);
                        FrozenList variants = trackResolver.variants;
                        FrozenMap overrides = rules.overrides;
                        int size2 = ((AbstractCollection) variants).size();
                        int i6 = 0;
                        while (i6 < size2) {
                            Object item = ((List) variants).get(i6);
                            i6++;
                            Entry variant = (Entry) item;
                            // Each variant must have a URI under the source key, otherwise
                            // uri.getClass throws. An override for the variant's id wins; without
                            // one, the URI is rebuilt from the mapping's rules.
                            Uri uri = (Uri) variant.uris.get(str3);
                            String str5 = variant.info.id;
                            uri.getClass();
                            if (overrides.containsKey(str5)) {
                                build = (Uri) overrides.get(str5);
                                build.getClass();
                            } else {
                                build = TrackResolver.buildUri(uri, rules).build();
                            }
                            if (build != null) {
                                // mapped and originals grow together, so index k in one pairs with
                                // index k in the other, which the count check below relies on.
                                mapped.add((Uri) build);
                                originals.add(uri);
                            }
                        }
                        // The same URI pairs are applied to each of the resolver's three groups.
                        TrackResolver.remap(mapping, trackResolver.firstGroup, mapped, originals);
                        TrackResolver.remap(mapping, trackResolver.secondGroup, mapped, originals);
                        TrackResolver.remap(mapping, trackResolver.thirdGroup, mapped, originals);
                        keys.add(str4);
                        TrackerLink trackerLink = trackResolver.tracker;
                        PackedList mappedList = mapped.build();
                        PackedList originalList = originals.build();
                        HashMap bundles = ((PlaylistRegistry) trackerLink.registry).bundles;
                        OptionPicker.check(mappedList.count == originalList.count);
                        for (int i7 = 0; i7 < mappedList.count; i7++) {
                            // Each original URI must already have a bundle. The bundle gains the
                            // mapped URI as an alias under the target key, and either a new loader
                            // for it or the key added to the existing loader. It is then also
                            // stored under the mapped URI.
                            PlaylistBundle bundle = (PlaylistBundle) bundles.get(originalList.get(i7));
                            bundle.getClass();
                            Uri uri2 = (Uri) mappedList.get(i7);
                            bundle.descriptor.aliases.put(str4, uri2);
                            HashMap loaders = bundle.loaders;
                            UriLoader loader = (UriLoader) loaders.get(uri2);
                            if (loader == null) {
                                loaders.put(uri2, new UriLoader(bundle.owner, uri2, str4));
                            } else {
                                loader.aliasKeys.add(str4);
                            }
                            bundles.put(uri2, bundle);
                        }
                    }
                }
                // After all mappings, the resolver takes the new snapshot and refreshes.
                trackResolver.snapshot = trackGroupInfo.snapshot;
                trackResolver.refresh(-9223372036854775807L);
                return;
            case 12:
                ProcessorHolder processorHolder = (ProcessorHolder) this.target;
                ((ToastHolder) processorHolder.holder).deliver((Metadata) this.argument, 3);
                return;
            case 13:
                // The handle is released even if the runnable throws, and that exception still
                // propagates.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    ((ReleaseHandle) this.argument).release();
                }
                return;
            case 14:
                AbstractResult abstractResult = (ChainedResult) this.target;
                Future future = (PendingFuture) this.argument;
                // Only a result already in CancelledState cancels the future, and passing false
                // means a running task is not interrupted.
                if (abstractResult.value instanceof CancelledState) {
                    future.cancel(false);
                    return;
                }
                return;
            case 15:
                FrameExecutor frameExecutor = (FrameExecutor) this.target;
                FrameTask frameTask = (FrameTask) this.argument;
                frameExecutor.getClass();
                // Exceptions from the frame task go to onError instead of escaping run; Errors are
                // not caught.
                try {
                    frameTask.run();
                    return;
                } catch (Exception e) {
                    frameExecutor.onError(e);
                    return;
                }
            case 16:
                ToastHolder toastHolder = (ToastHolder) this.target;
                Listing listing = (Listing) this.argument;
                SinkListener sinkListener = (SinkListener) toastHolder.listener;
                String str6 = AudioConstants.LABEL;
                ((EventSink) sinkListener).player.decoderStats.update(listing);
                return;
            case 17:
                ToastHolder toastHolder2 = (ToastHolder) this.target;
                PlayerEvent playerEvent = (PlayerEvent) this.argument;
                SinkListener sinkListener2 = (SinkListener) toastHolder2.listener;
                String str7 = AudioConstants.LABEL;
                PlayerCore playerCore = ((EventSink) sinkListener2).player;
                // lastEvent is set before listeners are sent event 25.
                playerCore.lastEvent = playerEvent;
                playerCore.listenerSet.send(25, new EventAction(playerEvent, (byte) 13));
                return;
            case 18:
                ToastHolder toastHolder3 = (ToastHolder) this.target;
                Exception exception = (Exception) this.argument;
                SinkListener sinkListener3 = (SinkListener) toastHolder3.listener;
                String str8 = AudioConstants.LABEL;
                AnalyticsHub analyticsHub = ((EventSink) sinkListener3).player.analytics;
                // The current context is fetched once and passed both to report and to the action;
                // kind 19 follows the same pattern with code 1019 and a text action.
                EventContext eventContext = analyticsHub.currentContext();
                analyticsHub.report(eventContext, 1030, new ErrorEventAction(eventContext, exception, (byte) 5));
                return;
            case 19:
                ToastHolder toastHolder4 = (ToastHolder) this.target;
                String str9 = (String) this.argument;
                SinkListener sinkListener4 = (SinkListener) toastHolder4.listener;
                String str10 = AudioConstants.LABEL;
                AnalyticsHub analyticsHub2 = ((EventSink) sinkListener4).player.analytics;
                EventContext eventContext2 = analyticsHub2.currentContext();
                analyticsHub2.report(eventContext2, 1019, new TextEventAction(eventContext2, str9, (byte) 2));
                return;
            case 20:
                ThreadHolder threadHolder = (ThreadHolder) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.argument;
                CharSequenceSplitter charSequenceSplitter2 = (CharSequenceSplitter) threadHolder.lockHolder;
                // The flag is checked before a thread is started, and the release itself runs on
                // that new thread rather than on the caller's.
                if (atomicBoolean2.get()) {
                    new Thread(new PlayerTask(charSequenceSplitter2, atomicBoolean2, (byte) 21), "ExoPlayer:WakeLockManager").start();
                }
                return;
            case 21:
                CharSequenceSplitter charSequenceSplitter = (CharSequenceSplitter) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                synchronized (charSequenceSplitter) {
                    // The flag is checked again under the object's monitor because it may have
                    // been cleared between scheduling and running. A null wake lock is skipped.
                    if (atomicBoolean.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) charSequenceSplitter.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            default:
                StateHolder stateHolder = (StateHolder) this.target;
                Callback callback = (Callback) this.argument;
                // A stopped holder ignores the callback: it is neither stored nor attached.
                if (!stateHolder.stopped) {
                    stateHolder.callback = callback;
                    callback.attach(stateHolder);
                    return;
                }
                return;
        }
    }
}
