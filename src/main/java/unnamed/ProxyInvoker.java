/*
 * Routes two-argument callbacks to one of many unrelated actions, chosen by the byte tag fixed at
 * construction, and casts the stored target and both arguments to the types that branch expects.
 * Most branches are composable bodies that take a Composer and an int of changed flags, run their
 * content when the composer's shouldExecute check passes, and otherwise skip to the group end. The
 * other branches launch a scroll, compare rectangles, persist display preferences, chain
 * modifiers, release remembered objects, forward snapshot changes to observers or a scheduler,
 * check flow emission contexts and record pointer positions. Tag 22 delegates to the one helper
 * method, drainScheduled.
 */
package unnamed;

import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import org.jellyfin.androidtv.ui.NowPlayingView;
import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ProxyInvoker implements CoroutineLambda {
    /**
     * Selects the branch in invoke. It is set once by a constructor and never changed, and any
     * value outside 0 to 28 falls through to the default branch.
     */
    public final byte tag;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast that branch performs,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Always builds a tag-12 invoker, so invoke runs the case 12 branch with target passed as the
     * content argument.
     */
    public ProxyInvoker(ContentHost host, Object target) {
        this.tag = 12;
        this.target = target;
    }

    /**
     * Adds the changed objects in set0 to the scheduler's invalidations and resumes a waiting
     * continuation, but only while the scheduler state compares at or above Idle. Below that, the
     * changes are dropped and nothing is resumed. Always returns Unit.
     */
    private final Object drainScheduled(Object set0, Object snapshot) {
        CompositionScheduler target = (CompositionScheduler) this.target;
        Set set = (Set) set0;
        PendingResume s;
        // The state check, the additions and the taking of the continuation all happen under
        // stateLock, so they see one consistent state.
        synchronized (target.stateLock) {
            if (((SchedulerState) target.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                MutableObjectSet pending = target.invalidations;
                // A ScatterSetView is read through the raw arrays of its backing set, and any
                // other Set is iterated normally. Both paths apply the same TrackedState filter.
                if (set instanceof ScatterSetView) {
                    MutableObjectSet changes = ((ScatterSetView) set).backing;
                    Object[] elements = changes.elements;
                    long[] metadata = changes.metadata;
                    // The last metadata word is excluded from the walk. A set whose metadata has a
                    // single word gives -1 here and is not walked at all.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the metadata words eight slots at a time and visit every occupied slot
                        while (true) {
                            long word = metadata[group];
                            // A control byte below 128 marks an occupied slot. This test equals
                            // the all-high-bits mask only when every byte has its high bit set and
                            // its low bit clear, so words with no occupied slot are skipped
                            // without visiting their slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every word before lastGroup yields 8 slots and the word at
                                // lastGroup yields 7. For example, with lastGroup 1, group 0 gives
                                // ~(-1) >>> 31 = 0, so 8 slots, and group 1 gives ~0 >>> 31 = 1,
                                // so 7 slots.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group * 8 + slot, matching the eight
                                        // control bytes per word, which the shift below consumes
                                        // low byte first.
                                        Object element = elements[(group << 3) + slot];
                                        // TrackedState elements are queued only when isReadIn(1)
                                        // returns true; every other element is queued
                                        // unconditionally.
                                        if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                            pending.add(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A count below eight means this was the final group, so the walk
                                // ends here.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : set) {
                        if (element instanceof TrackedState && !((TrackedState) element).isReadIn(1)) {
                            continue;
                        }
                        pending.add(element);
                    }
                }
                // The continuation is taken while the lock is still held and may be null, in which
                // case nothing is resumed below.
                s = target.takeResumeContinuation();
            } else {
                s = null;
            }
        }
        // Resumption with Unit happens after the synchronized block, so the resumed code does not
        // run while stateLock is held.
        if (s != null) {
            Unit result = Unit.INSTANCE;
            ((CancellableResume) s).resumeWith(result);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch for tag with p1 and p2. Each branch fixes its own argument types, so callers
     * must pair the tag with matching arguments. Most branches return Unit. Tags 1 and 2 return a
     * Boolean, 7 a Modifier, 10 a String, 23 an Integer, and 5 and 24 return whatever their
     * delegate returns.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (tag) {
            case 0: {
                ComposeViewBase view = (ComposeViewBase) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The low bit of the flags is the first argument. The second argument is false
                // only when the low two bits equal 2, so flags 2 give (0, false) and flags 3 give
                // (1, true). The same test guards every composable branch below.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    view.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ModifierNode node = (ScrollableNode) this.target;
                float x = (Float) p1;
                float y = (Float) p2;
                // Launch returns at once, so TRUE is returned before the scroll by x and y has
                // run.
                CoroutineLaunch.launch(node.getCoroutineScope(), null, null, new ScrollLambda(node, x, y, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 2: {
                CloseFallback fallback = (CloseFallback) this.target;
                BoundsRect first = ServiceLocator.toBounds((RectF) p1);
                BoundsRect second = ServiceLocator.toBounds((RectF) p2);
                boolean result;
                // The fallback's own tag 19 selects an overlap test. Any other tag instead asks
                // whether the second rectangle contains the center of the first.
                switch (fallback.tag) {
                    case 19:
                        result = first.overlaps(second);
                        break;
                    default:
                        result = second.containsPoint(first.getCenter());
                        break;
                }
                return result;
            }
            case 3: {
                MediaSourceInfo mediaSource = (MediaSourceInfo) this.target;
                Composer composer = (Composer) p1;
                // Renders the media source content with no shouldExecute check, passing freshly
                // updated flags.
                MediaDetailsKt.mediaSourceContent(mediaSource, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((EmbeddedComposeView) this.target).Content(ComposeUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;
            }
            case 5: {
                FragmentHost settings = (FragmentHost) this.target;
                CompletionContinuation vk = (CompletionContinuation) p2;
                // Copies the range bounds, the selection and the selection's resolved value into
                // preferences before persisting, so the stored value is resolved from the same
                // selection written just before it. p2 is the continuation handed on to persist.
                settings.preferences.set(PreferencesEditor.RANGE_START, settings.state.range.start);
                settings.preferences.set(PreferencesEditor.RANGE_END, settings.state.range.end);
                settings.preferences.set(PreferencesEditor.SELECTION, settings.state.selection);
                settings.preferences.set(PreferencesEditor.SELECTION_VALUE, settings.resolve(settings.state.selection).value);
                return DisplayPreferencesStore.persist(settings.preferences, vk);
            }
            case 6: {
                ComposeView view = (ComposeView) this.target;
                Composer composer = (Composer) p1;
                view.Content(ComposeUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                // Acts as a fold step: p1 is the modifier built so far, p2 is the next element,
                // and the result is p1 chained with that element.
                Composer composer = (Composer) this.target;
                Modifier modifier = (Modifier) p1;
                Modifier outer = (NodeElement) p2;

                // A ComposedModifier is expanded first. Its three-argument factory is
                // arity-checked and invoked with the composer, and the produced modifier is
                // materialized before chaining. Other elements are chained as they are.
                if (outer instanceof ComposedModifier) {
                    TriFunction factory = ((ComposedModifier) outer).factory;
                    FlowKt.checkArity(3, factory);
                    outer = AuthenticateMethod.materializeWith(composer, (Modifier) factory.invoke(ComposeLambdaHandler0.INSTANCE, composer, 0));
                }

                return modifier.then(outer);
            }

            case 8: {

                RememberManager fields = (RememberManager) this.target;
                // Each instanceof test below is independent rather than else-if, so an object
                // matching several types goes through every matching step.
                if (p2 instanceof LifecycleNode) {
                    LifecycleNode node = (LifecycleNode) p2;
                    MutableObjectSet nodes = (MutableObjectSet) fields.nodeSet;
                    // The node set is created on the first LifecycleNode and stored back, so later
                    // calls reuse it. The node list, by contrast, must already exist.
                    if (nodes == null) {
                        MutableObjectSet empty = ScatterSets.EMPTY;
                        nodes = new MutableObjectSet();
                        fields.nodeSet = nodes;
                    }
                    nodes.insert(node);
                    NodeList list = (NodeList) fields.nodeList;
                    list.append(node);
                }

                if (p2 instanceof RememberObserverHolder) {
                    fields.dispatchRelease((RememberObserverHolder) p2);
                }

                if (p2 instanceof RecomposeScope) {
                    ((RecomposeScope) p2).release();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                UiComponents.playbackControls((PlaybackOwner) this.target, (Composer) p1, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                StaticText label = (StaticText) this.target;
                Composer composer = (Composer) p1;
                // The replace group is opened and closed around the read so the composer's group
                // structure stays balanced, and the label text is returned as it is.
                composer.startReplaceGroup(666084174);
                String text = label.text;
                composer.end(false);
                return text;
            }
            case 11: {
                ((WrapContentFrame) this.target).Content(ComposeUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FlowKt.content.invoke(this.target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 13: {
                ((OverlayComposeView) this.target).Content(ComposeUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;

            }
            case 14: {
                SelectionHandler fields = (SelectionHandler) this.target;
                // Passes the packed value of the offset in p2 to update.
                fields.update(((PointerOffset) p2).packedValue);
                return Unit.INSTANCE;
            }
            case 15: {
                MainToolbar.toolbar((HomeTab) this.target, (Composer) p1, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 16: {
                ScreenState state = (ScreenState) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Wraps state in a remembered composable lambda and hands it to container as
                    // its content.
                    BodyReader.container(null, FloatMath.rememberComposableLambda(-1380317580, new ComposableContentLambda(state, (byte) 5), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                StateObserverRegistry fields = (StateObserverRegistry) this.target;
                Set changes = (Set) p1;
                // Collects sinks that need a signal while observers are visited. The holder starts
                // empty, so nothing is offered when no notifier call fills it.
                ObjectHolder collected = new ObjectHolder();
                synchronized (fields.lock) {
                    ObjectSet observers = fields.observers;
                    // The notifier receives the change set, the registry and the holder. It is
                    // invoked once for every occupied observer slot in the walk below, which uses
                    // the same metadata layout as drainScheduled.
                    ObserverNotifier notifier = new ObserverNotifier(changes, fields, collected, (byte) 14);
                    FlowKt.checkArity(1, notifier);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    int lastGroup = (metadata.length - 2);
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the metadata words eight slots at a time and visit every occupied slot
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot += 1) {
                                    if ((word & 0xff) < 128L) {
                                        notifier.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group += 1;
                        }
                    }
                    // Every collected sink is offered Unit in list order, while fields.lock is
                    // still held.
                    List pendingSinks = (List) collected.value;
                    if (pendingSinks != null) {
                        int size = pendingSinks.size();
                        for (int index = 0; index < size; index = index + 1) {
                            ResultSink sink = (ResultSink) pendingSinks.get(index);
                            Unit result = Unit.INSTANCE;
                            sink.offer(result);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 18: {
                ContentProvider items = (ContentProvider) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    items.getContent().invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 19: {
                BaseFragment fragment = (ItemFragment) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The remembered UUID is recomputed only when arguments changed or nothing has
                    // been remembered yet, shown by the DEFAULT marker. As a result, the item_id
                    // string is not parsed on every recomposition.
                    boolean argumentsChanged = composer.changed(fragment.arguments);
                    Object remembered = composer.rememberedValue();
                    if (argumentsChanged || remembered == DefaultHolder.DEFAULT) {
                        BaseBundle arguments = fragment.arguments;
                        UUID uuid;
                        String string;
                        // Yields null when arguments are missing or hold no item_id string;
                        // otherwise it yields the result of toUUIDOrNull.
                        if (arguments != null && (string = arguments.getString("item_id")) != null) {
                            uuid = UUIDSerializerKt.toUUIDOrNull(string);
                        } else {
                            uuid = null;
                        }
                        remembered = uuid;
                        composer.updateRememberedValue(remembered);
                    }
                    UUID uuid = (UUID) remembered;
                    // Separate replace groups for the UUID and no-UUID cases keep the two branches
                    // distinct in the composer's groups, and the second group emits nothing.
                    if (uuid != null) {
                        composer.startReplaceGroup(-1668431557);
                        ItemScreen.content(uuid, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1668389273);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Object actual = this.target;
                ((NowPlayingView) actual).Content(ComposeUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;
            }
            case 21: {
                ((PopupView) this.target).Content(ComposeUtils.updateChangedFlags(1), (Composer) p1);
                return Unit.INSTANCE;
            }
            case 22:
                return this.drainScheduled(p1, p2);
            case 23: {
                // Fold step over an emission's coroutine context. p1 is the running count of
                // matching elements and p2 is the next element, which is compared with the element
                // under the same key in the collector's context.
                CheckedFlowCollector collector = (CheckedFlowCollector) this.target;
                int index = (Integer) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collected = collector.collectContext.get(key);
                // For the Job key, the emitting job is accepted if climbing its parents through
                // ScopedCoroutine instances reaches the collector's job.
                if (key == SharedKeys.JOB_KEY) {
                    JobHandle expected = (JobHandle) collected;
                    JobHandle current = (JobHandle) element;
                    // Climb the parent chain past scoped coroutines until the collector's job is reached
                    while (true) {
                        if (current == null) {
                            break;
                        }
                        if (current == expected || !(current instanceof ScopedCoroutine)) {
                            break;
                        }
                        ScopedCoroutine scoped = (ScopedCoroutine) current;
                        // The parent link is read with a volatile Unsafe read at the job's
                        // parent-handle offset. A missing link ends the climb with null.
                        ParentLink link = (ParentLink) UnsafeHolder.UNSAFE.getObjectVolatile(scoped, JobBase.PARENT_HANDLE_OFFSET);
                        if (link != null) {
                            current = link.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A match adds one only when the collector has a job, so if both sides end as
                    // null the count is unchanged. Any other outcome of the climb throws
                    // IllegalStateException.
                    if (current == expected) {
                        if (expected != null) {
                            index += 1;
                        }
                    } else {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        sb.append(current);
                        sb.append(", expected child of ");
                        sb.append(expected).append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use \'channelFlow\' builder instead of \'flow\'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                } else if (element != collected) {
                    // Any other differing element sets the count to Integer.MIN_VALUE, so later
                    // increments in the fold keep it negative. For instance, MIN_VALUE plus 5 is
                    // still far below zero.
                    index = Integer.MIN_VALUE;
                } else {
                    index += 1;
                }


                return index;
            }

            case 24:
                // The search screen, moved to SearchScreen.
                return new SearchScreen((ComposeFragment) this.target).invoke(p1, p2);
            case 25: {
                ValueHolder fields = (ValueHolder) this.target;
                PointerChange change = (PointerChange) p1;
                PointerOffset offset = (PointerOffset) p2;
                // The pointer change is consumed before the packed offset from p2 is stored in
                // fields.value.
                change.consume();
                fields.value = offset.packedValue;
                return Unit.INSTANCE;
            }
            case 26: {
                LabelModel fields = (LabelModel) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.Text(fields.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ErrorInfo info = (ErrorInfo) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A null ErrorInfo and a null message both render as an empty string.
                    String message = info != null ? info.message : null;
                    TextKt.Text(message != null ? message : "", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                StringRes fields = (StringRes) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The text comes from the string resource fields.resId, resolved through the
                    // composer each time the content runs.
                    TextKt.Text(ComposeHelpers.stringResource(fields.resId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any tag outside 0 to 28, including negative bytes, lands here and treats target as a
            // SlotHolder.
            default: {
                SlotHolder holder = (SlotHolder) this.target;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;

                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    holder.slot.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Main constructor. The caller picks the tag, which must match the type of target for that
     * branch.
     */
    public ProxyInvoker(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Behaves like the constructor above, since only target and tag are kept.
     */
    public ProxyInvoker(Object target, int flags, byte tag) {
        this.tag = tag;
        this.target = target;
    }

}
