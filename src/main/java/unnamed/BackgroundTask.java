/*
 * Bundles two captured objects and a selector byte into one Supplier whose invokeSuspend runs one
 * of many unrelated small actions picked by classId. Each branch casts first and second to the
 * types it expects, so the pair given to the constructor must match the selector or a
 * ClassCastException is thrown. The actions range from UI and selection updates, player and
 * session teardown, and serializer name checks to scheduling a uniquely named periodic work
 * request. Many branches return Unit.INSTANCE, and some return a built value or null.
 */
package unnamed;

import androidx.work.WorkInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import org.jellyfin.androidtv.integration.LeanbackChannelWorker;

public final class BackgroundTask implements Supplier {

    /**
     * Selects which branch of invokeSuspend runs; any value not listed there falls through to the
     * periodic work update.
     */
    public final byte classId;
    /**
     * First captured argument; its runtime type depends on classId.
     */
    public final Object first;
    /**
     * Second captured argument; its runtime type also depends on classId, and a branch may ignore
     * it.
     */
    public final Object second;

    public BackgroundTask(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Drops one constraint callback from the shared registry, and when it was the last one, tears
     * down the single shared network callback.
     */
    private final Object unregisterSharedCallback() {
        ConstraintCallback callback = (ConstraintCallback) this.first;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
        // The whole remove-and-check runs under the shared lock so another thread cannot register
        // a callback between the empty check and the unregister.
        synchronized (SharedNetworkCallback.lock) {
            Map callbacks = SharedNetworkCallback.callbacks;
            callbacks.remove(callback);
            if (callbacks.isEmpty()) {
                WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                // Clears the cached network and capabilities and the registered flag so no stale
                // state is kept once no listener remains.
                SharedNetworkCallback.activeNetwork = null;
                SharedNetworkCallback.capabilities = null;
                SharedNetworkCallback.registered = false;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend() {
        switch (this.classId) {
            case 0: {
                ValueReceiver receiver = (ValueReceiver) this.first;
                ObjectRef ref = (ObjectRef) this.second;
                // Hands the value held in the ref to the receiver's own listener, with the
                // receiver passed as the source.
                receiver.listener.onValue(receiver, (ResultValue) ref.element);
                return Unit.INSTANCE;
            }
            // Builds a map from every alternative name to the element index that declared it,
            // rejecting a name claimed twice within the descriptor.
            case 1: {
                Requirement descriptor = (Requirement) this.first;
                JsonFormat json = (JsonFormat) this.second;
                Map map = new LinkedHashMap<>();
                JsonSettings settings = json.settings;
                JsonNameChecks.validate(json, descriptor);
                int count = descriptor.elementCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList list = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            list.add(annotation);
                        }
                    }
                    // An element is used only when it carries exactly one AlternativeNames
                    // annotation; zero or several are both treated as none.
                    AlternativeNames alternativeNames = (AlternativeNames) (list.size() == 1 ? list.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kind;
                                if (MetadataParser.areEqual(descriptor.kind(), DescriptorKinds.ENUM)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                // For example, if element 0 lists "a" and "b" and element 2 lists
                                // "b", the map already holds b to 0 when element 2 is reached, so
                                // this throws and names both elements.
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.elementName(i)
                                            + " is already one of the names for " + kind + " "
                                            + descriptor.elementName(((Number) MapLookup.getValue(name, map)).intValue()) + " in " + descriptor;
                                    throw new MessageException(ThemeSwitch.formatMessage(-1, message, null, null, null));
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared empty value rather than the fresh map.
                return map.isEmpty() ? AlignmentCenter.EMPTY : map;
            }
            case 2: {
                // Collects semantics for one layout node into the config held by the ref, walking
                // its modifier chain from tail to head.
                LayoutNode node = (LayoutNode) this.first;
                ObjectRef ref = (ObjectRef) this.second;
                PollerHost chain = node.nodes;
                // The head's aggregate kind set covers the whole chain, so when bit 8 is absent
                // there the walk is skipped entirely.
                if ((((ModifierNode) chain.head).aggregateKindSet & 8) != 0) {
                    for (ModifierNode current = (ChainNode) chain.tail; current != null; current = current.parent) {
                        if ((current.kindSet & 8) != 0) {
                            ModifierNode pending = current;
                            ArrayStack stack = null;
                            // Depth-first walk of a node and its delegates; pending is the node
                            // being visited and the stack holds siblings still to visit.
                            while (pending != null) {
                                if (pending instanceof SemanticsNode) {
                                    SemanticsNode semantics = (SemanticsNode) pending;
                                    // A node that clears descendants replaces the ref's config
                                    // with a fresh one, so semantics gathered so far are dropped
                                    // and later nodes write into the new config.
                                    if (semantics.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        ref.element = config;
                                        config.clearingSemantics = true;
                                    }
                                    if (semantics.mergesDescendants()) {
                                        ((SemanticsConfig) ref.element).mergingDescendants = true;
                                    }
                                    semantics.applySemantics((SemanticsReceiver) ref.element);
                                } else if ((pending.kindSet & 8) != 0 && pending instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) pending).delegate;
                                    int found = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            // The first matching delegate becomes pending
                                            // directly; only from the second one on is the stack
                                            // created, and the first is moved onto it before the
                                            // new one is pushed.
                                            if (++found == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ArrayStack(new ModifierNode[16]);
                                                }
                                                if (pending != null) {
                                                    stack.push(pending);
                                                    pending = null;
                                                }
                                                stack.push(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (found == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next deferred node, or ends this node's walk when the
                                // stack is empty or was never created.
                                pending = NodeUtils.popOrNull(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DefinitionScope scope = (DefinitionScope) this.first;
                DefinitionFactory factory = (DefinitionFactory) this.second;
                // Wraps the scope and factory into a definition with the shared empty value as its
                // second argument.
                return new Definition(scope, AlignmentCenter.EMPTY, factory);
            }
            case 4: {
                // Clears the recording timer on the program, then shows the popup's program
                // without it, redraws and shows a message.
                RecordingAction action = (RecordingAction) this.first;
                ((ProgramInfo) this.second).setRecTimer(null);
                RecordPopup popup = action.popup;
                popup.program = AnimationRunner.withTimer(null, popup.program);
                popup.refresh();
                Toasts.show(popup.context, 2131886735);
                return null;
            }
            case 5: {
                SeriesRecordingAction action = (SeriesRecordingAction) this.first;
                ((ProgramInfo) this.second).setRecSeriesTimer(null);
                // The popup belongs to the parent recording action, so both actions update the
                // same popup.
                RecordPopup popup = ((RecordingAction) action.parent).popup;
                popup.program = AnimationRunner.withSeriesTimer(null, popup.program);
                // Also hides the series indicator, since the series timer is gone.
                popup.seriesIndicator.setVisibility(8);
                popup.refresh();
                Toasts.show(popup.context, 2131886735);
                return null;
            }
            case 6: {
                SliderState state = (SliderState) this.second;
                Density density = NodeUtils.requireOwner(state).density;
                state.trackSize.intValue();
                int thumbSize = state.thumbSize.intValue();
                // Returns about a third of the thumb size in dp; a thumb size of 30 gives toDp of
                // 10.0.
                return ComposableLambdas.toDp(0.33333334F * thumbSize);
            }
            case 7: {
                PendingCounter pending = (PendingCounter) this.first;
                CompletionListener listener = (CompletionListener) this.second;
                // The listener is called only when the counter has reached zero; any other count
                // does nothing.
                if (((AtomicCounter) pending.counter).get() == 0) {
                    listener.onComplete();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DependencyScope scope = (DependencyScope) this.first;
                StateHandle handle = (StateHandle) this.second;
                // Builds the object from the scope's Android context, the given handle and the
                // preference store looked up from the scope.
                return Factories.create(CommonUtils.androidContext(scope), handle,
                        (PreferenceStore) scope.get(KotlinClasses.of(PreferenceStore.class), null, null));
            }
            case 9: {
                StatusResponse response = (StatusResponse) this.first;
                String source = (String) this.second;
                return "Received unexpected status " + response.status + " from " + source;
            }
            // Feeds every occupied element of the hashed set to the sink by scanning the metadata
            // words eight slots at a time.
            case 10: {
                HashedSet set = (HashedSet) this.first;
                ElementSink sink = (ElementSink) this.second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // The final metadata word is never read, so the scan covers indexes 0 through
                // length minus 2; with one word lastIndex is -1 and nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long group = metadata[index];
                        // skips groups in which no slot is occupied
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every word before lastIndex and to 7 for the word
                            // at lastIndex, so the last word checks one slot fewer and then the
                            // loop stops.
                            int slots = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot byte with its high bit clear marks an occupied slot; its
                                // element sits at index times 8 plus slot, for example word 2,
                                // slot 3 maps to element 19.
                                if ((0xffL & group) < 128L) {
                                    sink.accept(elements[(index << 3) + slot]);
                                }
                                group >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String key = (String) this.first;
                Map values = (Map) this.second;
                // Returns a new list holding a single entry that pairs the key with the map.
                KeyValue[] entries = {new KeyValue(key, values)};
                EntryList list = new EntryList();
                list.addAll(ArrayUtils.asList(entries));
                return list;
            }
            case 12: {
                String serialName = (String) this.first;
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.second;
                // Describes a polymorphic type with no element descriptors, letting the builder
                // fill in the serializer's details.
                return Descriptors.build(serialName, DescriptorKindValues.POLYMORPHIC, new Requirement[0],
                        new DescriptorBuilder(serializer, (byte) 0));
            }
            case 13: {
                ServerFragment fragment = (ServerFragment) this.first;
                ConnectionState connectionState = (ConnectionState) this.second;
                // Starts the view model's server task for the server in the connection state,
                // within the view model's own scope.
                ServerViewModel viewModel = fragment.getViewModel();
                UUID serverId = connectionState.serverId;
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new ServerTask(viewModel, serverId, null, (byte) 29), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                WorkController workManager = (WorkController) this.first;
                MutableState state = (MutableState) this.second;
                // Flips the boolean state before enqueuing a request built for the Leanback
                // channel worker.
                state.setValue(!(Boolean) state.getValue());
                workManager.enqueue(new WorkRequestBuilder(LeanbackChannelWorker.class, (byte) 0).build());
                return Unit.INSTANCE;
            }
            case 15: {
                SessionOwner owner = (SessionOwner) this.first;
                PositionReceiver receiver = (PositionReceiver) this.second;
                // Releases the current session, stops the player and reports a position.
                MediaSessionOwner sessionOwner = (MediaSessionOwner) owner;
                Session session = sessionOwner.currentSession();
                if (session != null) {
                    session.release();
                }
                PlayerSession value = (PlayerSession) sessionOwner.holder.current.getValue();
                if (value != null) {
                    PlayerCore player = value.player;
                    // Flushing, detaching and clearing the active flag happen under the player's
                    // lock so they are seen together.
                    synchronized (player.lock) {
                        player.flush();
                        // Detaching iterates over a copy of the renderers, so detach may change
                        // the player's renderer map without disturbing the loop.
                        Renderer[] renderers = (Renderer[]) player.renderers.values().toArray(new Renderer[0]);
                        for (Renderer renderer : renderers) {
                            player.detach(renderer);
                        }
                        player.active = false;
                    }
                }
                PlayerSession current = (PlayerSession) sessionOwner.holder.current.getValue();
                // Reports the current session's position, or 0 when no session is held.
                receiver.onPosition(current != null ? current.position() : 0L);
                return Unit.INSTANCE;
            }
            case 16: {
                Preferences preferences = (Preferences) this.first;
                // The codec name fills the {format} placeholder of the request path.
                Map map = Collections.singletonMap("format", ((AudioCodec) this.second).name());
                preferences.send("/playback/codec/bitstream-audio/{format}", map);
                return Unit.INSTANCE;
            }
            case 17:
                return unregisterSharedCallback();
            case 18:
                AudioManagerHolder.handleClassification((Context) this.first, (TextClassification) this.second);
                return Unit.INSTANCE;
            case 19: {
                // Starts the consumer task undispatched in the given scope, so it begins running
                // in the caller's thread right away.
                HasImageProvider scope = (HasImageProvider) this.first;
                Consumer consumer = (Consumer) this.second;
                Coroutines.launch(scope, null, CoroutineStartMode.UNDISPATCHED, new ConsumerTask(consumer, null, (byte) 29), 1);
                return Unit.INSTANCE;
            }
            case 20: {
                // Computes where the selection magnifier should sit while a handle is dragged,
                // packing x in the high 32 bits and y in the low 32 bits.
                TextSelectionManager manager = (TextSelectionManager) this.first;
                long size = ((PackedSize) ((MutableState) this.second).getValue()).packed;
                PackedOffset dragPosition = manager.dragPosition();
                long result;
                compute: {
                    if (dragPosition != null) {
                        long position = dragPosition.packed;
                        StyledText text = manager.text();
                        if (text != null && text.content.length() != 0) {
                            HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                            int branch;
                            // No handle being dragged yields -1 and falls through to the
                            // unspecified result.
                            if (handle == null) {
                                branch = -1;
                            } else {
                                branch = SelectionSwitchMaps.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            }
                            if (branch != -1) {
                                long offsetBits;
                                // Switch values 1 and 2 read the high half of the packed selection
                                // and value 3 reads the low half; any other value ends with
                                // noWhenBranchMatched.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    long selection = manager.value().selection;
                                    int emptyRange = TextRanges.EMPTY;
                                    offsetBits = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.value().selection;
                                    int emptyRange = TextRanges.EMPTY;
                                    offsetBits = selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                LayoutState state = manager.layoutState;
                                if (state != null) {
                                    LayoutResult layoutResult = state.layoutResult();
                                    if (layoutResult != null) {
                                        LayoutState currentState = manager.layoutState;
                                        if (currentState != null) {
                                            StyledText layoutText = (StyledText) currentState.delegate.text;
                                            if (layoutText != null) {
                                                // The mapped offset is clamped to the text length,
                                                // so lineForOffset never receives an index past
                                                // the end.
                                                int clampedOffset = CommonUtils.coerceIn(manager.offsetMapping.map(offset), 0, layoutText.content.length());
                                                float x = Float.intBitsToFloat((int) (layoutResult.toLocal(position) >> 32));
                                                MultiParagraph paragraph = layoutResult.paragraph;
                                                LineMetrics lines = paragraph.lines;
                                                int line = lines.lineForOffset(clampedOffset);
                                                float left = paragraph.lineLeft(line);
                                                float right = paragraph.lineRight(line);
                                                // The drag x is held within the horizontal span of
                                                // the handle's line, whichever way that line runs.
                                                float clampedX = CommonUtils.coerceIn(x, Math.min(left, right), Math.max(left, right));
                                                // Gives up when the drag strays more than half the
                                                // magnifier width past the line; for example, with
                                                // the line from 10 to 90, x of 100 and width 40, the
                                                // gap of 10 is within 20, so the result is (90, line
                                                // center), while x of 120 gives a gap of 30 and
                                                // falls through.
                                                if (PackedSize.isEqual(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    // The y is the vertical middle of the handle's line.
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break compute;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // unspecified offset
                    result = 9205357640488583168L;
                }
                return new PackedOffset(result);
            }
            case 21: {
                PlayerAction action = (PlayerAction) this.first;
                PollerHost poller = ((PlaybackScreen) this.second).poller;
                // Maps the player action's ordinal: 1 starts polling, 2 stops it, 0 and 3 both
                // replay, and any other ordinal ends with noWhenBranchMatched.
                int ordinal = action.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        poller.startPolling();
                        return Unit.INSTANCE;
                    }
                    if (ordinal == 2) {
                        poller.stopPolling();
                        return Unit.INSTANCE;
                    }
                    if (ordinal != 3) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                }
                // Replay needs a player; when none is set this does nothing.
                PlayerController controller = (PlayerController) ((EmojiMetadataRepo) poller.metadataRepo).player;
                if (controller != null) {
                    controller.replay();
                }
                return Unit.INSTANCE;
            }
            case 22:
                ((HostView) this.first).removeOnAttachStateChangeListener((AttachListener) this.second);
                return Unit.INSTANCE;
            case 23:
                ((EventBus) this.first).post((Event) this.second);
                return Unit.INSTANCE;
            default: {
                // Creates or updates the uniquely named periodic Leanback channel work, keeping
                // the existing entry where possible.
                ExistingWorkMode policy = ExistingWorkMode.KEEP;
                WorkController workManager = (WorkController) this.first;
                WorkRequestSpec request = (PeriodicRequest) this.second;
                Unit unit = Unit.INSTANCE;
                WorkDatabase database = workManager.database;
                WorkSpecDao dao = database.workSpecDao();
                List list = dao.idsAndStatesForName("LeanbackChannelPeriodicUpdateRequest");
                // A name bound to more than one work entry is a chain, which this update path
                // refuses.
                if (list.size() > 1) {
                    throw new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.");
                }
                IdAndState existing = (IdAndState) CollectionsKt.firstOrNull(list);
                // With no existing entry, the request is simply enqueued under the unique name
                // using the KEEP policy.
                if (existing == null) {
                    List requests = Lists.singletonOf(request);
                    EnqueueHelper.enqueue(new WorkContinuation(workManager, "LeanbackChannelPeriodicUpdateRequest", policy, requests, 0));
                } else {
                    String workSpecId = existing.id;
                    WorkSpec workSpec = dao.find(workSpecId);
                    if (workSpec == null) {
                        Preconditions.fail(Strings.concat("WorkSpec with ", workSpecId,
                                ", that matches a name \"LeanbackChannelPeriodicUpdateRequest\", wasn't found"));
                        return null;
                    }
                    if (!workSpec.isPeriodic()) {
                        throw new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    }
                    // A cancelled entry is deleted and replaced by a fresh enqueue rather than
                    // updated in place.
                    if (existing.state == WorkInfo.State.CANCELLED) {
                        dao.delete(workSpecId);
                        List requests = Lists.singletonOf(request);
                        EnqueueHelper.enqueue(new WorkContinuation(workManager, "LeanbackChannelPeriodicUpdateRequest", policy, requests, 0));
                    } else {
                        // Takes the new request's spec but gives it the existing entry's id, so
                        // the update replaces that entry instead of adding one.
                        WorkSpec newWorkSpec = WorkSpec.copy(request.workSpec, existing.id, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                        WorkProcessor processor = workManager.processor;
                        WorkConfiguration configuration = workManager.configuration;
                        List schedulers = workManager.schedulers;
                        LinkedHashSet tags = request.tags;
                        String oneTime = "OneTime";
                        String newWorkSpecId = newWorkSpec.id;
                        WorkSpec oldWorkSpec = database.workSpecDao().find(newWorkSpecId);
                        if (oldWorkSpec == null) {
                            Preconditions.failArgument(Strings.concat("Worker with ", newWorkSpecId, " doesn't exist"));
                            return null;
                        }
                        // An entry that has already finished is left as it is and nothing further
                        // is done.
                        if (!oldWorkSpec.state.isFinished()) {
                            // The existing and new specs must both be periodic or both one-time,
                            // otherwise the update is rejected.
                            if (oldWorkSpec.isPeriodic() ^ newWorkSpec.isPeriodic()) {
                                throw new UnsupportedOperationException(Strings.append(new StringBuilder("Can't update ")
                                        .append(oldWorkSpec.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "),
                                        newWorkSpec.isPeriodic() ? "Periodic" : oneTime,
                                        " Worker. Update operation must preserve worker's type."));
                            }
                            // When the work is not held by the processor, it is cancelled in every
                            // scheduler before the transaction and scheduled again after it, so
                            // schedulers pick up the new spec.
                            boolean enqueued = processor.isEnqueued(newWorkSpecId);
                            if (!enqueued) {
                                Iterator iterator = schedulers.iterator();
                                while (iterator.hasNext()) {
                                    ((Scheduler) iterator.next()).cancel(newWorkSpecId);
                                }
                            }
                            // The spec, tags and state changes are written in one database
                            // transaction.
                            database.runInTransaction(new UpdateTransaction(database, oldWorkSpec, newWorkSpec, schedulers, newWorkSpecId, tags, enqueued));
                            if (!enqueued) {
                                SchedulerRunner.schedule(configuration, database, schedulers);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
