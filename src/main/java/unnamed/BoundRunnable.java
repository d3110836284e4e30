/*
 * Packs a one-byte kind and three untyped arguments into a Runnable, so one class can carry many
 * small deferred actions to an executor, handler or future listener. run() switches on kind, casts
 * the three arguments to what that branch expects and performs it; kinds 10, 11, 22 and 26 hand
 * off to private methods. Two kinds are linked: enqueueWork (kind 26) launches a work request's
 * future and registers a new BoundRunnable of kind 22 as its listener, so onWorkExecuted runs once
 * that future completes. Kinds 13, 23, 24 and the default complete a result holder with either a
 * value or the caught failure.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import org.acra.sender.LegacySenderService;
import org.jellyfin.androidtv.ui.DetailRowView;
import org.jellyfin.sdk.model.api.BaseItemDto;

public final class BoundRunnable implements Runnable {

    /**
     * Chooses the branch in run(): values 0 to 26 have their own cases, and every other value
     * takes the default case, which reads a Supplier.
     */
    public final byte kind;
    /**
     * The three argument slots have no fixed type and each branch of run() casts them, so a kind
     * paired with the wrong arguments fails with ClassCastException only when the task runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Loads emoji font metadata on the given executor and reports the outcome to the callback. The
     * executor is stored into the loader under its lock before load() starts, so the load uses it.
     * A missing font config is turned into an exception so that it takes the same failure path as
     * any error thrown during setup.
     */
    private final void initEmojiCompat() {
        EmojiFontRequest loader = (EmojiFontRequest) this.arg1;
        EmojiCompatCallback callback = (EmojiCompatCallback) this.arg2;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
        try {
            FontResult fontResult = OptionPicker.createEmojiFontConfig(loader.context);
            if (fontResult != null) {
                FontLoader fontLoader = (FontLoader) fontResult.metadataLoader;
                synchronized (fontLoader.lock) {
                    fontLoader.executor = executor;
                }
                fontResult.metadataLoader.load(new EmojiLoadCallback(callback, executor));
            } else {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
        } catch (Throwable th) {
            // On any failure, including the missing-provider case, the callback gets the error and
            // this task shuts the executor down; on success the executor is left running and
            // handed to EmojiLoadCallback.
            callback.onFailed(th);
            executor.shutdown();
        }
    }

    /**
     * Creates a media metrics service for the context. When one exists, it becomes a listener of
     * the player and its log session id goes to the holder's collector under the holder's lock.
     * Without a service, only a warning is logged and the holder is left untouched.
     */
    private final void attachMediaMetrics() {
        Context context = (Context) this.arg1;
        AudioSessionPlayer player = (AudioSessionPlayer) this.arg2;
        MediaSessionHolder holder = (MediaSessionHolder) this.arg3;
        MediaMetricsService mediaMetricsService = MediaMetricsService.create(context);
        if (mediaMetricsService == null) {
            CoroutineFlows.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
        } else {
            player.addListener(mediaMetricsService);
            LogSessionId sessionId = mediaMetricsService.getLogSessionId();
            synchronized (holder) {
                MetricsCollector metricsCollector = holder.sessionIdHolder;
                // getClass() here and in later branches acts as a null check: a null collector
                // throws NullPointerException before any session id is set.
                metricsCollector.getClass();
                metricsCollector.setLogSessionId(sessionId);
            }
        }
    }

    /**
     * Runs as the listener of a worker's future, which enqueueWork registers, and finishes that
     * work: it reads whether to reschedule, drops the worker entry and tells every listener.
     */
    private final void onWorkExecuted() {
        WorkProcessor processor = (WorkProcessor) this.arg1;
        DelegatingFuture future = (DelegatingFuture) this.arg2;
        WorkRequest workRequest = (WorkRequest) this.arg3;
        processor.getClass();
        // Defaults to true, so an interrupted wait or a failed future reports reschedule = true;
        // only a future that completed with false turns it off.
        boolean reschedule = true;
        try {
            // When this runs as the future's listener the future is already complete, so get()
            // returns without waiting.
            reschedule = ((Boolean) future.delegate.get()).booleanValue();
        } catch (InterruptedException | ExecutionException e) {
        }
        synchronized (processor.lock) {
            WorkGenerationId generationId = WorkSpecIdFactory.generationalId(workRequest.workSpec);
            String workSpecId = generationId.workSpecId;
            // The entry is removed only if it is still this exact request; a different request
            // registered under the same id since then is left in place.
            if (processor.getWorker(workSpecId) == workRequest) {
                processor.cleanUpWorker(workSpecId);
            }
            Logger2.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
            // Listeners are called while processor.lock is held, so other threads entering the
            // processor wait until all of them have returned.
            Iterator it = processor.listeners.iterator();
            while (it.hasNext()) {
                ((ValueChangeListener) it.next()).onChanged(generationId, reschedule);
            }
        }
    }

    /**
     * Starts work for a start token: arg1's first element is the processor and arg2 holds the work
     * generation id. The WorkSpec is read in a database transaction that also fills tags. Then,
     * under the processor lock, the token either joins an existing run, is turned away through a
     * PlayerTask, or starts a new WorkRequest.
     */
    private final void enqueueWork() {
        GraphInfo graphInfo = (GraphInfo) this.arg1;
        ConfigHolder3 token = (ConfigHolder3) this.arg2;
        WorkProcessor processor = (WorkProcessor) graphInfo.first;
        processor.getClass();
        WorkGenerationId workGenerationId = token.config;
        String workSpecId = workGenerationId.workSpecId;
        ArrayList tags = new ArrayList();
        WorkSpec workSpec = (WorkSpec) processor.database.runInTransaction(new WorkSpecQuery(processor, tags, workSpecId, (byte) 0));
        // A missing WorkSpec posts a PlayerTask of kind 4 for this generation id to the task
        // executor and starts nothing; the generation mismatches below post the same task.
        if (workSpec == null) {
            Logger2.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + workGenerationId);
            ((TaskExecutor) processor.taskExecutor.executor).execute(new PlayerTask(processor, workGenerationId, (byte) 4));
            return;
        }
        // Keeps the enqueued check, the generation checks and the registration of a new worker in
        // one locked step.
        synchronized (processor.lock) {
            if (processor.isEnqueued(workSpecId)) {
                Set set = (Set) processor.startTokens.get(workSpecId);
                // Every token in a set shares one generation, because sets are created with a
                // single token below and only same-generation tokens are ever added, so checking
                // the first one suffices. Example: a running generation 3 with a new token of
                // generation 3 adds the token; a token of generation 4 posts the kind 4 PlayerTask
                // instead.
                if (((ConfigHolder3) set.iterator().next()).config.generation == workGenerationId.generation) {
                    set.add(token);
                    Logger2.get().debug(WorkProcessor.TAG, "Work " + workGenerationId + " is already enqueued for processing");
                } else {
                    ((TaskExecutor) processor.taskExecutor.executor).execute(new PlayerTask(processor, workGenerationId, (byte) 4));
                }
                return;
            } else if (workSpec.generation != workGenerationId.generation) {
                ((TaskExecutor) processor.taskExecutor.executor).execute(new PlayerTask(processor, workGenerationId, (byte) 4));
                return;
            } else {
                // Reached only when the id is not enqueued and the stored WorkSpec has the token's
                // generation; a stale token, for example generation 2 against a stored generation
                // 3, posts the kind 4 PlayerTask instead.
                Context context = processor.context;
                WorkerFactory workerFactory = processor.workerFactory;
                ChildLayoutInfo taskExecutor = processor.taskExecutor;
                WorkDatabase database = processor.database;
                context.getClass();
                processor.getClass();
                // The parameters gather the processor's factory, executor and database, the loaded
                // WorkSpec and tags, and the application context rather than the processor's own
                // context.
                WorkerParameters workerParameters = new WorkerParameters();
                workerParameters.workerFactory = workerFactory;
                workerParameters.taskExecutor = taskExecutor;
                workerParameters.processor = processor;
                workerParameters.database = database;
                workerParameters.workSpec = workSpec;
                workerParameters.tags = tags;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                workerParameters.appContext = applicationContext;
                WorkRequest workRequest = new WorkRequest(workerParameters);
                CoroutineDispatcher2 dispatcher = (CoroutineDispatcher2) workRequest.taskExecutor.dispatcher;
                CoroutineContext coroutineContext = ComposableLambdas.newJob();
                dispatcher.getClass();
                // The work runs as a coroutine on the request's dispatcher combined with a fresh
                // job, and is exposed as a future.
                DelegatingFuture future = SerializationHelper.launchFuture(MetadataParser.plus(dispatcher, coroutineContext), new WorkExecutionStep(workRequest, null, (byte) 1));
                // Completion of that future runs onWorkExecuted (kind 22) on the processor's task
                // executor.
                future.delegate.addListener(new BoundRunnable(processor, future, workRequest, (byte) 22), (TaskExecutor) processor.taskExecutor.executor);
                // The token set stored here is the one that the same-generation branch above
                // extends for later tokens.
                processor.workers.put(workSpecId, workRequest);
                HashSet hashSet = new HashSet();
                hashSet.add(token);
                processor.startTokens.put(workSpecId, hashSet);
            }
        }
        // Logged after the lock is released; the early returns above skip it, so it appears only
        // when a new worker starts.
        Logger2 logger = Logger2.get();
        String tag = WorkProcessor.TAG;
        String simpleName = WorkProcessor.class.getSimpleName();
        logger.debug(tag, new StringBuilder(simpleName).append(": processing ").append(workGenerationId).toString());
    }

    @Override
    public final void run() {
        // Only case 14 uses this, to hold the matching available command.
        BundleParams bundleParams = null;
        switch (this.kind) {
            // Starts an action mode on the holder's view, passing type 1; a null result means no
            // mode started, so the close handle is closed.
            case 0:
                ActionModeHolder modeHolder = (ActionModeHolder) this.arg1;
                MenuHolder menuHolder = (MenuHolder) this.arg2;
                CloseHandle closeHandle = (CloseHandle) this.arg3;
                modeHolder.actionMode = modeHolder.view.startActionMode(new ActionModeCallback(menuHolder), 1);
                if (modeHolder.actionMode == null) {
                    closeHandle.close();
                    return;
                }
                return;
            // Sends analytics event 1009 with an event time built just before it. Case 25 does the
            // same with event 1017 and a different consumer kind.
            case 1:
                EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) this.arg1;
                TrackFormat observerAdapter = (TrackFormat) this.arg2;
                CallbackHolder callbackHolder = (CallbackHolder) this.arg3;
                PlayerProxy playerProxy = (PlayerProxy) eventHandlerHolder.player;
                String deviceInfo = AudioConstants.DEVICE_INFO;
                MediaController mediaController = ((EventSink) playerProxy).player.analytics;
                MediaKey key = mediaController.createEventTime();
                mediaController.sendEvent(key, 1009, new ActionConsumer2(key, observerAdapter, callbackHolder, (byte) 1));
                return;
            // Releases an audio track and then updates shared state, whatever the release did.
            case 2:
                AudioTrack audioTrack = (AudioTrack) this.arg1;
                Handler handler = (Handler) this.arg2;
                HandlerThreadHolder handlerThreadHolder = (HandlerThreadHolder) this.arg3;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The finally block runs even if flush or release throws. The follow-up task
                    // is posted only while the handler's thread is still alive, since a finished
                    // thread would never run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new QueuedTask(handlerThreadHolder, (byte) 9));
                    }
                    // the shared executor is shut down once the last release finishes
                    synchronized (AudioPlayerPool.lock) {
                        // Example: a count of 2 drops to 1 and the executor stays; a count of 1
                        // drops to 0, so the executor is shut down and the field cleared.
                        int remaining = AudioPlayerPool.count - 1;
                        AudioPlayerPool.count = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioPlayerPool.executor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioPlayerPool.executor = null;
                        }
                    }
                }
                return;
            // Runs a query built from the name and cancels, through the context provider, each
            // work id it returns.
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) this.arg1;
                String name = (String) this.arg2;
                ContextProvider contextProvider = (ContextProvider) this.arg3;
                WorkStore workStore = workDatabase.workSpecDao();
                workStore.getClass();
                name.getClass();
                Iterator it = ((List) Preconditions.runQuery(workStore.database, true, false, new SizeMapper(name, (byte) 14))).iterator();
                while (it.hasNext()) {
                    CoroutineFlows.cancelWork(contextProvider, (String) it.next());
                }
                return;
            // postOrRun runs the owner's payload task on the session controller's handler, or
            // posts it there.
            case 4:
                TaskOwner owner = (TaskOwner) this.arg1;
                PlaybackController sessionController = (PlaybackController) this.arg2;
                TaskPayload payload = (TaskPayload) this.arg3;
                AudioConstants.postOrRun(sessionController.handler, new RunnableTask(owner, payload, (byte) 10));
                return;
            // Adds an info view for the item to the fragment's info container and binds it once
            // attached, then adds the prepared action layout to the action container.
            case 5:
                DetailPresenter detailPresenter = (DetailPresenter) this.arg1;
                BaseItemDto baseItemDto = (BaseItemDto) this.arg2;
                LinearLayout linearLayout = (LinearLayout) this.arg3;
                DetailFragment detailFragment = detailPresenter.fragment;
                Context fragmentContext = detailFragment.requireContext();
                DetailAdapterItem detailAdapterItem = new DetailAdapterItem(fragmentContext, detailFragment, baseItemDto);
                detailFragment.binding.infoContainer.addView(detailAdapterItem);
                detailAdapterItem.bind();
                detailFragment.binding.actionContainer.addView(linearLayout);
                return;
            // Ends the view's pending transition in its parent before telling the transition
            // target to finish with this holder.
            case 6:
                ViewGroup viewGroup = (ViewGroup) this.arg1;
                View view = (View) this.arg2;
                TransitionHolder transitionHolder = (TransitionHolder) this.arg3;
                viewGroup.endViewTransition(view);
                ((ViewTransitionTarget) transitionHolder.parent.target).finish(transitionHolder);
                return;
            // Remembers the view as last focused only when nothing inside the details container
            // holds focus.
            case 7:
                DetailRowView detailRowView = (DetailRowView) this.arg1;
                FocusHolder focusHolder = (FocusHolder) this.arg2;
                View focusedView = (View) this.arg3;
                if (detailRowView.getBinding().detailsContainer.getFocusedChild() == null) {
                    focusHolder.lastFocused = focusedView;
                    return;
                }
                return;
            // Delivers an error to the listener for the source's window index and period id. Case
            // 9 does the same for a result, and cases 18 and 19 take the index and period from a
            // Pair.
            case 8:
                EventSource eventSource = (EventSource) this.arg1;
                EventCallback listener = (EventCallback) this.arg2;
                Exception error = (Exception) this.arg3;
                listener.onError(eventSource.windowIndex, eventSource.periodId, error);
                return;
            case 9:
                EventSource resultSource = (EventSource) this.arg1;
                EventCallback resultListener = (EventCallback) this.arg2;
                ResultError resultError = (ResultError) this.arg3;
                resultListener.onResult(resultSource.windowIndex, resultSource.periodId, resultError);
                return;
            case 10:
                initEmojiCompat();
                return;
            case 11:
                attachMediaMetrics();
                return;
            case 12:
                // The service sends the intent's extras once, with flag false, and stops itself;
                // an intent without extras sends an empty Bundle instead of null.
                Service service = (LegacySenderService) this.arg1;
                SenderDelegate senderDelegate = (SenderDelegate) this.arg2;
                Intent intent = (Intent) this.arg3;
                int serviceState = LegacySenderService.q;
                ExtraHandler extraHandler = new ExtraHandler(service, senderDelegate);
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = new Bundle();
                }
                extraHandler.send(false, extras);
                service.stopSelf();
                return;
            // Runs the action unless the flag is set, completing the callback with null on success
            // or with the thrown failure. When the flag is set the callback is left incomplete.
            // The default case does the same with a Supplier's value.
            case 13:
                AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                ResultCallback resultCallback = (ResultCallback) this.arg2;
                Action action = (Action) this.arg3;
                if (!cancelled.get()) {
                    try {
                        action.perform();
                        resultCallback.set(null);
                        return;
                    } catch (Throwable actionFailure) {
                        resultCallback.setException(actionFailure);
                        return;
                    }
                } else {
                    return;
                }
            // Sends a custom session command only if the controller offers a command with code 0
            // and this action name, or ActionFilter knows the action; otherwise nothing happens.
            case 14:
                Releasable releasable = (Releasable) this.arg1;
                String customAction = (String) this.arg2;
                Bundle args = (Bundle) this.arg3;
                releasable.checkThread();
                BundleOwner bundleOwner = releasable.controller;
                // look for a matching custom command among the available ones
                Iterator iterator = ((CommandSet) (!bundleOwner.isConnected() ? EmptyStorage.EMPTY : bundleOwner.availableCommands).commands).elementIterator();
                // A disconnected controller is searched against an empty command set, so only
                // actions that ActionFilter knows can pass.
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    BundleParams command = (BundleParams) iterator.next();
                    if (command.commandCode == 0 && command.customAction.equals(customAction)) {
                        bundleParams = command;
                        break;
                    }
                }
                if (bundleParams != null || ActionFilter.isKnown(customAction)) {
                    BundleParams customCommand = new BundleParams(customAction, args);
                    releasable.checkThread();
                    // When disconnected, the result is a future already failed with
                    // StatusError(-100). The listener on DirectExecutor runs on whichever thread
                    // completes that future.
                    ListenableFuture resultFuture = bundleOwner.isConnected() ? bundleOwner.sendCustomCommand(customCommand, args) : ColorUtils.failedFuture(new StatusError(-100));
                    resultFuture.addListener(new FutureListenerTask(resultFuture, new QueryEncoder(customAction, (byte) 6), (byte) 0), DirectExecutor.INSTANCE);
                    return;
                }
                return;
            // Replaces the tracker's queue with a copy of the selection. Only a non-empty queue
            // sets the playing period to its first item and the reading period to the given one,
            // so an empty selection keeps the old periods. The current period is computed only if
            // still unset, and then timelines are refreshed from the player.
            case 15:
                SelectionHolder selectionHolder = (SelectionHolder) this.arg1;
                ItemSelection itemSelection = (ItemSelection) this.arg2;
                PeriodId readingPeriod = (PeriodId) this.arg3;
                MediaController analytics = selectionHolder.analytics;
                ImmutableList queue = itemSelection.items();
                ItemDataHolder tracker = analytics.queueTracker;
                MediaPlayerControls player = analytics.player;
                player.getClass();
                tracker.queue = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) queue.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = ItemDataHolder.findCurrentPeriod(player, (ImmutableList) tracker.queue, (PeriodId) tracker.playingPeriod, (TimelineWindow) tracker.period);
                }
                tracker.updateTimelines(player.getCurrentTimeline());
                return;
            // Dispatches the key through the controller when it can handle this router; otherwise
            // it hands the router's target to the dispatcher with code 1. In both cases the
            // pending reference is cleared.
            case 16:
                KeyEventHolder keyEventHolder = (KeyEventHolder) this.arg1;
                KeyRouter keyRouter = (KeyRouter) this.arg2;
                KeyEvent keyEvent = (KeyEvent) this.arg3;
                PlaybackController playbackController = keyEventHolder.controller;
                if (playbackController.canDispatch(keyRouter)) {
                    playbackController.dispatchMediaKey(keyEvent, false, false);
                } else {
                    KeyTarget keyTarget = keyRouter.target;
                    KeyDispatcher keyDispatcher = playbackController.dispatcher;
                    keyTarget.getClass();
                    keyDispatcher.getClass();
                    keyDispatcher.dispatch(1, new KeyDispatchTask(keyDispatcher, (byte) 1), keyTarget, true);
                }
                keyEventHolder.pending = null;
                return;
            // Refreshes and updates the controller before delivering the event, so the callback
            // sees the updated state.
            case 17:
                PlaybackController refreshedController = (PlaybackController) this.arg1;
                PlaybackEvent2 event = (PlaybackEvent2) this.arg3;
                refreshedController.refresh();
                refreshedController.update();
                PlaybackNotifier.deliver(refreshedController.callback, event);
                return;
            case 18:
                PeriodEventForwarder forwarder = (PeriodEventForwarder) this.arg1;
                Pair pair = (Pair) this.arg2;
                ResultError result = (ResultError) this.arg3;
                forwarder.owner.listener.onResult((Integer) pair.first, (PeriodId) pair.second, result);
                return;
            case 19:
                PeriodEventForwarder errorForwarder = (PeriodEventForwarder) this.arg1;
                Pair errorPair = (Pair) this.arg2;
                Exception exception = (Exception) this.arg3;
                errorForwarder.owner.listener.onError((Integer) errorPair.first, (PeriodId) errorPair.second, exception);
                return;
            // Sets a listener carrying the stream error and the current screen; requireNonNull
            // throws NullPointerException if there is no current screen.
            case 20:
                ScreenHolder screenHolder = (ScreenHolder) this.arg1;
                PlayerCallbacks playerCallbacks = (PlayerCallbacks) this.arg2;
                IOException2 streamError = (IOException2) this.arg3;
                playerCallbacks.setListener(new StreamInfo2(streamError, Objects.requireNonNull(screenHolder.current)));
                return;
            case 21:
                ((SurfaceSyncHelper) this.arg1).attachTo((SurfaceView) this.arg2, (RenderOptions) this.arg3);
                return;
            case 22:
                onWorkExecuted();
                return;
            // Runs the task and completes with the given status unless the completer already holds
            // the cancel marker; any throwable from the task becomes the completer's exception.
            case 23:
                TaskCompleter completer = (TaskCompleter) this.arg1;
                RunnableTask runnableTask = (RunnableTask) this.arg2;
                StatusError statusError = (StatusError) this.arg3;
                try {
                    if (!(completer.value instanceof CancelledMarker)) {
                        runnableTask.run();
                        completer.set(statusError);
                    }
                    return;
                } catch (Throwable failure) {
                    completer.setException(failure);
                    return;
                }
            // Completes transformFuture by applying the function to source's finished value, and
            // keeps cancellation apart from failure.
            case 24:
                ListenableFuture source = (ListenableFuture) this.arg1;
                TaskCompleter transformFuture = (TaskCompleter) this.arg2;
                Function2 function = (Function2) this.arg3;
                Object input = null;
                try {
                    input = ColorUtils.getDone(source);
                } catch (CancellationException cancellation) {
                    transformFuture.cancel(false);
                    return;
                } catch (ExecutionException executionException) {
                    // The failure is unwrapped to its cause; an ExecutionException with no cause
                    // is passed on as it is.
                    Throwable cause = executionException.getCause();
                    if (cause == null) {
                        cause = executionException;
                    }
                    transformFuture.setException(cause);
                    return;
                } catch (RuntimeException runtimeException) {
                    transformFuture.setException(runtimeException);
                    return;
                } catch (Error fatal) {
                    transformFuture.setException(fatal);
                    return;
                }
                // The function runs in its own try, so anything it throws, even a
                // CancellationException, becomes an exception of the result rather than a
                // cancellation.
                try {
                    transformFuture.setResult(function.apply(input));
                    return;
                } catch (Throwable transformFailure) {
                    transformFuture.setException(transformFailure);
                    return;
                }
            case 25:
                GraphInfo sessionHolder = (GraphInfo) this.arg1;
                TrackFormat eventObserver = (TrackFormat) this.arg2;
                CallbackHolder eventCallbacks = (CallbackHolder) this.arg3;
                PlayerSession playerSession = (PlayerSession) sessionHolder.second;
                String utilInfo = AudioConstants.DEVICE_INFO;
                MediaController sessionAnalytics = ((EventSink) playerSession).player.analytics;
                MediaKey eventKey = sessionAnalytics.createEventTime();
                sessionAnalytics.sendEvent(eventKey, 1017, new ActionConsumer2(eventKey, eventObserver, eventCallbacks, (byte) 0));
                return;
            case 26:
                enqueueWork();
                return;
            // Like case 13, but completes the callback with the Supplier's value.
            default:
                AtomicBoolean stopped = (AtomicBoolean) this.arg1;
                ResultCallback valueCallback = (ResultCallback) this.arg2;
                Supplier supplier = (Supplier) this.arg3;
                if (!stopped.get()) {
                    try {
                        valueCallback.set(supplier.get());
                        return;
                    } catch (Throwable supplierFailure) {
                        valueCallback.setException(supplierFailure);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The arguments land in arg1 to arg3 in order, and kind decides how run() reads them.
     */
    public BoundRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Builds the case 14 task from the controller, action name and arguments.
     */
    public BoundRunnable(ServiceConfig serviceConfig, Releasable c, String str, Bundle bundle) {
        this.kind = 14;
        this.arg1 = c;
        this.arg2 = str;
        this.arg3 = bundle;
    }
}
