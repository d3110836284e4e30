/*
 * Packs many small deferred jobs into one Runnable type. The kind byte chosen at construction
 * selects a branch of run, which casts the single target to the type that branch needs, so a wrong
 * pairing of kind and target only fails, with ClassCastException, when run. Most branches make one
 * call on the target. The longer ones count down a shared latch, load an emoji typeface with its
 * metadata, check a Compose view for semantics or content capture changes, or refresh the player's
 * audio session id. Kinds outside 0 to 28 reach the MediaSessionService branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Trace;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.media3.session.MediaSessionService;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import kotlin.Unit;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch of run: values 0 to 28 have their own cases and every other value goes to
     * the default.
     */
    public final byte kind;
    public final Object target;

    /**
     * Nothing is checked here; run relies on target having the type that kind expects.
     */
    public RunnableTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Decrements the holder's pending count under its lock and completes the holder once the count
     * reaches zero. If the holder has already completed, it does nothing.
     */
    private void countDown() {
        CountDownLatchHolder holder = (CountDownLatchHolder) target;

        synchronized (holder.lock) {
            if (!holder.completed) {
                // Example: pending 2 becomes 1 and returns; pending 1 becomes 0 and completes;
                // pending 0 becomes -1 and fails the holder with IllegalStateException.
                long newCount = --holder.pendingCount;

                if (newCount > 0L) {
                    return;
                }

                if (newCount < 0L) {
                    holder.fail(new IllegalStateException());
                    return;
                }

                holder.complete();
            }
        }
    }

    /**
     * Fetches a font, builds a typeface and metadata repo from it, and reports either the repo or
     * any Throwable to the loader's callback, calling cleanUp on both paths.
     */
    private void loadEmojiTypeface() {
        FontLoader loader = (FontLoader) target;

        synchronized (loader.lock) {
            // With no callback set there is nowhere to report, so the method returns before any
            // fetch; the lock is released before the slow work starts.
            if (loader.callback == null) {
                return;
            }
        }

        FontFetchResult result;
        try {
            result = loader.fetchFonts();
            final int code = result.resultCode;
            if (code == 2) {
                synchronized (loader.lock) {
                }
            }

            // Any nonzero result code, 2 included, becomes a RuntimeException that the outer catch
            // reports through onFailed.
            if (code != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
            }

            EmojiMetadataRepo repo;
            try {
                Method method = TraceMethods.traceSectionMethod;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontFetchResult[] results = new FontFetchResult[]{result};
                TypefaceCompatImpl impl = TypefaceCompatHolder.impl;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The trace sections nest: buildTypeface wraps createFromFontInfo and later
                    // MetadataRepo.create. Each finally closes its own section, so the stack stays
                    // balanced when a step throws.
                    typeface = impl.createFromFontInfo(
                            context,
                            results,
                            0);
                } finally {
                    Trace.endSection();
                }

                // Both the memory-mapped font file and the typeface are required; if either is
                // null, a RuntimeException goes to onFailed.
                MappedByteBuffer buffer = FontFileReader.mmap(loader.context, result.uri);
                if (buffer != null && typeface != null) {
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        repo = new EmojiMetadataRepo(typeface, MetadataParser.readMetadata(buffer));
                    } finally {
                        Trace.endSection();
                    }
                } else {
                    throw new RuntimeException("Unable to open file.");
                }
            } finally {
                Trace.endSection();
            }

            // The callback is read again under the lock, so one cleared while the font loaded is
            // not invoked, and it is called while the lock is held.
            synchronized (loader.lock) {
                EmojiCompatCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            // cleanUp runs outside the lock, after success here and after failure in the catch
            // below.
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                EmojiCompatCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeferredTask) target).execute();
                return;

            case 1: {
                // The view is laid out before the semantics check, so the check sees the current
                // tree. The scheduled flag is cleared only after both steps, and stays set if
                // either throws.
                SemanticsChangeChecker checker = (SemanticsChangeChecker) target;

                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    checker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }

                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                checker.changeCheckScheduled = false;
                return;
            }

            case 2: {
                ContentCaptureHolder holder5 = (ContentCaptureHolder) target;
                boolean enabled = holder5.isEnabled();
                ViewHolderOwner view = holder5.view;

                // When content capture is disabled, nothing runs and changeCheckPending keeps its
                // value.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.measureAndLayout(true);

                        IntMap intMap = holder5.previousIds;
                        int[] keys = intMap.keys;
                        long[] array = intMap.metadata;
                        int length = array.length - 2;

                        // Walks the occupied slots of the map, eight metadata bytes per word.
                        if (0 <= length) {
                            int j = 0;

                            while (true) {
                                long l2 = array[j];
                                // A word that matches the full mask holds no occupied slot and is
                                // skipped whole. Otherwise each byte below 128 marks an occupied
                                // slot whose key sits at index j*8+k.
                                if (((~l2 << 7) & l2 & -9187201950435737472L) != -9187201950435737472L) {
                                    // For words before the last, n is 8. For the last word (j
                                    // equal to length), ~0 >>> 31 is 1, so n is 7 and the walk
                                    // ends after it. Example: with length 3, words 0 to 2 give n =
                                    // 8 and word 3 gives n = 7.
                                    int n = 8 - (~(j - length) >>> 31);
                                    for (int k = 0; k < n; ++k) {
                                        if ((l2 & 255L) < 128L) {
                                            int id = keys[(j << 3) + k];

                                            // An id from the previous snapshot that is missing
                                            // from the current semantics nodes gets a
                                            // VIEW_DISAPPEAR event, and each such event also
                                            // signals the update channel.
                                            if (!holder5.currentSemanticsNodes().contains(id)) {
                                                holder5.pendingEvents.add(
                                                        new ContentCaptureEvent(
                                                                id,
                                                                holder5.snapshotTimestamp,
                                                                ContentCaptureType.VIEW_DISAPPEAR,
                                                                null));
                                                holder5.updateSignal.send(Unit.INSTANCE);
                                            }
                                        }

                                        l2 >>= 8L;
                                    }
                                    if (n != 8) {
                                        break;
                                    }
                                }
                                if (j == length) {
                                    break;
                                }

                                ++j;
                            }
                        }

                        // Appear events are sent after the disappear pass, comparing the live root
                        // against the previous root.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            holder5.sendAppearEvents(
                                    view.getSemanticsOwner()
                                            .rootNode(),
                                    holder5.previousSemanticsRoot);
                        } finally {
                            Trace.endSection();
                        }

                        // The snapshot is replaced only after both passes, so each pass compares
                        // against the old state. The pending flag is cleared last and remains set
                        // if any step throws.
                        holder5.updateSnapshot(holder5.currentSemanticsNodes());
                        holder5.flushEvents();
                        holder5.changeCheckPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }

            case 3: {
                ActionMode actionMode = ((ActionModeOwner) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }

            case 4:
                throw null;

            case 5:
                countDown();
                return;

            case 6: {
                NoisyReceiverRegistration registration = (NoisyReceiverRegistration) target;
                ((Context) registration.context).unregisterReceiver((NoisyAudioReceiver) registration.receiver);
                return;
            }

            case 7: {
                NoisyAudioReceiver receiver = (NoisyAudioReceiver) target;
                // updatePlayWhenReady(3, false) is called only while the manager still reports
                // registered, so an event arriving after unregistration has no effect.
                if (receiver.manager.registered) {
                    receiver.listener.player.updatePlayWhenReady(3, false);
                }
                return;
            }

            case 8:
                ((HandlerThreadHolder) target).release();
                return;

            case 9: {
                ThreadEventDispatcher dispatcher = (ThreadEventDispatcher) target;
                dispatcher.getClass();
                // Dispatches only when running on the dispatcher's own thread; on any other thread
                // this branch does nothing.
                if (Thread.currentThread() == dispatcher.thread) {
                    dispatcher.dispatch(-1, new QueuedEvent((byte) 29));
                }
                return;
            }

            case 10: {
                DetailFragment fragment = (DetailFragment) target;
                // Acts only while the fragment's lifecycle is at least STARTED.
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    PendingQueue queue = fragment.queue;
                    // Refreshes only when the queue exists, holds items and is not busy.
                    if (queue != null && queue.items.size() > 0 && !fragment.queue.isBusy()) {
                        fragment.refresh();
                    }
                }
                return;
            }

            case 11: {
                DetailFragment fragment = (DetailFragment) ((FragmentCallback) target).fragment;
                if (fragment.lifecycleRegistry.state.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    ((TextView) fragment.binding.titleView).setText(fragment.item.getName());
                }
                return;
            }

            case 12: {
                PendingRunnableHolder holder3 = (PendingRunnableHolder) target;
                Runnable runnable = holder3.pending;
                // The pending runnable is cleared after it runs, so a runnable that throws stays
                // pending.
                if (runnable != null) {
                    runnable.run();
                    holder3.pending = null;
                }
                return;
            }

            case 13:
                ClearCacheCallback.handle((ClearCacheCallback) target);
                return;

            case 14: {
                PlaybackEventCollector collector = (PlaybackEventCollector) target;

                MediaKey key = collector.currentEventTime();
                // Event 1028 is sent before the listener set is released, so listeners still
                // receive it.
                collector.sendEvent(key, 1028, new EventDispatch(key, (byte) 14));
                collector.listeners.release();
                return;
            }

            case 15: {
                PlaybackStatsTracker tracker = (PlaybackStatsTracker) target;
                // Flushes once at least 300000 ms (five minutes) have accumulated and resets the
                // counter; below that, nothing happens.
                if (tracker.elapsedMs >= 300000L) {
                    tracker.reporter.flush();
                    tracker.elapsedMs = 0L;
                }
                return;
            }

            case 16: {
                PendingRemoval removal = (PendingRemoval) target;
                // The done flag makes this run at most once: the listener is notified if present,
                // the entry is dropped from the owner's list, and then the removal is marked done.
                if (!removal.done) {
                    RemovalListener listener = removal.listener;
                    if (listener != null) {
                        listener.onRemoved(removal.item);
                    }
                    removal.owner.pendingRemovals.remove(removal);
                    removal.done = true;
                }
                return;
            }

            case 17:
                ((PopupController) target).update(null);
                return;

            case 18:
                ((VisibilityController) target).setVisible(false);
                return;

            case 19: {
                AudioSessionHolder holder = (AudioSessionHolder) target;

                // Message 10 is posted only when the channel-count constraint is on, the API level
                // is 32 or later, a spatializer is available and a player is attached.
                if (holder.parameters.constrainAudioChannelCount && Build.VERSION.SDK_INT >= 32) {
                    SpatializerState spatializer = holder.spatializer;
                    if (spatializer != null && spatializer.available) {
                        PlayerHolder player = holder.player;

                        if (player != null) {
                            player.handler.obtainMessage(10, null).sendToTarget();
                        }
                    }
                }
                return;
            }

            case 20:
                ((ServiceHolder) target).binder.refresh();
                return;

            case 21: {
                AudioSessionPlayer player = (AudioSessionPlayer) target;
                AudioSessionStore sessionStore = player.audioSessionStore;
                Context context = player.context;
                String info = PlatformInfo.summary;

                // A new session id is requested from the AudioManager every time this branch runs.
                int generateAudioSessionID = AudioManagerHolder
                        .getAudioManager(context)
                        .generateAudioSessionId();

                // A returned -1 is treated as session id 0.
                if (generateAudioSessionID == -1) {
                    generateAudioSessionID = 0;
                }

                sessionStore.getClass();
                Looper myLooper = Looper.myLooper();
                Object current;

                // Reads the store's value for the calling thread: the background copy on the
                // background looper, otherwise the main value. checkState requires the caller to
                // be on the application looper in that case.
                if (myLooper == ((HandlerHolder) sessionStore.backgroundHandler).handler.getLooper()) {
                    current = sessionStore.backgroundValue;
                } else {
                    OptionPicker.checkState(myLooper == ((HandlerHolder) sessionStore.applicationHandler).handler.getLooper());
                    current = sessionStore.value;
                }

                // Only a changed id is propagated. The store's value is set, the id is posted to
                // the background handler if its thread is still alive, and message 40 carrying the
                // id goes to the front of the internal player's queue.
                if (((Integer) current).intValue() != generateAudioSessionID) {
                    Integer id = generateAudioSessionID;
                    sessionStore.value = id;

                    DeferredCallRunnable task = new DeferredCallRunnable(sessionStore, id, (byte) 0);
                    HandlerHolder backgroundHandler = (HandlerHolder) sessionStore.backgroundHandler;
                    if (backgroundHandler.handler.getLooper().getThread().isAlive()) {
                        backgroundHandler.post(task);
                    }

                    HandlerHolder internalHandler = player.internalPlayer.handler;
                    HandlerMessage handlerMessage = internalHandler.obtainMessageWithArgs(40, generateAudioSessionID, 0);
                    Handler handler = internalHandler.handler;
                    Message message = handlerMessage.message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    // The wrapper is recycled only after its message has been handed to the
                    // handler.
                    handlerMessage.recycle();
                }
                return;
            }

            case 22: {
                MessageWrapper wrapper = (MessageWrapper) target;

                try {
                    PlayerHolder.deliverMessage(wrapper);
                } catch (PlaybackFailure e) {
                    CoroutineFlows.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);

                    ExceptionHelpers.propagate(e);
                }
                return;
            }

            case 23: {
                SessionController controller = (SessionController) target;
                controller.executor.submit(new SessionTask(controller, (byte) 5), true);
                return;
            }

            case 24:
                loadEmojiTypeface();
                return;

            case 25: {
                // The size is read once, and each element is cast to ListCursor, so a foreign
                // element throws ClassCastException.
                ArrayList cursors = ((ItemList) target).cursors;
                int size = cursors.size();
                int i = 0;
                while (i < size) {
                    Object cursor = cursors.get(i);
                    i++;
                    ((ListCursor) cursor).getClass();
                }
                return;
            }

            case 26:
                ((RendererController) target).update();
                return;

            case 27: {
                CancellableJob job = (CancellableJob) target;
                // A null job is tolerated; otherwise cancel is called with a null cause.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }

            case 28:
                ((ScheduledAction) target).perform();
                return;

            default: {
                MediaSessionService service = (MediaSessionService) target;
                int value = MediaSessionService.y;
                synchronized (service.r) {
                    return;
                }
            }
        }
    }

    // The first argument is not kept.
    public RunnableTask(Object outer, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
