/*
 * A tagged task: one Supplier whose execute switches on the kind byte to run one of thirty
 * unrelated actions, cases 0 through 28 plus a default for every other value. Each branch casts
 * the two captured operands, first and second, to the types it expects, so a caller must pair each
 * kind with matching operands or a ClassCastException follows. Most branches act for their side
 * effects and return Unit.INSTANCE, while others return a computed value such as a dispatch
 * result, a message string or a lookup result. The only state is the three final fields set at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.BaseItemDto;
import kotlin.Lazy;

public final class ActionTask implements Supplier {
    /**
     * Selects the branch in execute; any value outside 0 to 28 falls to the default branch, which
     * applies HTTP/2 settings.
     */
    public final byte kind;
    /**
     * First operand, cast per kind (for example the owner, connection or MutableRef the branch
     * writes into).
     */
    public final Object first;
    /**
     * Second operand, cast per kind (for example the value, request or listener the branch uses).
     */
    public final Object second;

    public ActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8: drops one subscription from its owner's registry and calls onEmpty when that drop
     * leaves the registry with no subscriptions.
     */
    private final Object unsubscribe() {
        SubscriptionOwner subscriptionOwner = (SubscriptionOwner) first;
        Subscription subscription = (Subscription) second;
        SubscriptionRegistry subscriptionRegistry = subscriptionOwner.registry;
        subscriptionRegistry.getClass();
        synchronized (subscriptionRegistry.lock) {
            // onEmpty runs only when remove actually removed something, so removing an absent or
            // already removed subscription never fires it a second time.
            if (((LinkedHashSet) subscriptionRegistry.subscriptions).remove(subscription) &&
                    ((LinkedHashSet) subscriptionRegistry.subscriptions).isEmpty()) {
                subscriptionRegistry.onEmpty();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object execute() {
        DragNodeEffect dragNodeEffect;
        Stream[] activeStreams;
        switch (this.kind) {
            case 0:
                return ViewHolderOwner.dispatchKeyEvent((ViewHolderOwner) this.first, (KeyEvent) this.second);
            case 1:
                ListNode listNode = (ListNode) this.first;
                SemanticsNode semanticsNode = (SemanticsNode) this.second;
                AnimatedFloat left = listNode.left;
                AnimatedFloat right = listNode.right;
                Float lastLeft = listNode.startValue;
                Float lastRight = listNode.endValue;
                // Delta is the current animated value minus the value stored on the last run, or 0
                // when either is missing; current 5.0 after a stored 3.0 gives 2.0.
                float leftDelta = (left == null || lastLeft == null) ? 0.0f : ((Number) left.supplier.execute()).floatValue() - lastLeft.floatValue();
                float rightDelta = (right == null || lastRight == null) ? 0.0f : ((Number) right.supplier.execute()).floatValue() - lastRight.floatValue();
                // Bounds and actions are touched only when at least one side moved since the
                // previous run.
                if (leftDelta != 0.0f || rightDelta != 0.0f) {
                    int nodeId = semanticsNode.toNodeId(listNode.depth);
                    ConfigEntry leftEntry = (ConfigEntry) semanticsNode.getConfig().get(semanticsNode.leftId);
                    if (leftEntry != null) {
                        // A failure to compute screen bounds is swallowed so the other side, the
                        // invalidate and the action below still run.
                        try {
                            NodeWrapper nodeWrapper = semanticsNode.leftWrapper;
                            if (nodeWrapper != null) {
                                Rect screenRect = semanticsNode.toScreenRect(leftEntry);
                                nodeWrapper.node.setBoundsInScreen(screenRect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    ConfigEntry rightEntry = (ConfigEntry) semanticsNode.getConfig().get(semanticsNode.rightId);
                    if (rightEntry != null) {
                        try {
                            NodeWrapper nodeWrapper = semanticsNode.rightWrapper;
                            if (nodeWrapper != null) {
                                Rect screenRect = semanticsNode.toScreenRect(rightEntry);
                                nodeWrapper.node.setBoundsInScreen(screenRect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Invalidate after both bound updates so the view redraws with the new
                    // rectangles.
                    semanticsNode.view.invalidate();
                    ConfigEntry changedEntry = (ConfigEntry) semanticsNode.getConfig().get(nodeId);
                    if (changedEntry != null) {
                        ActionInfo actionInfo = changedEntry.action;
                        TargetNode targetNode = actionInfo != null ? actionInfo.target : null;
                        // The animated values are recorded under nodeId before performAction, so
                        // the trackers hold them by the time the action runs.
                        if (targetNode != null) {
                            if (left != null) {
                                semanticsNode.leftTracker.put(nodeId, left);
                            }
                            if (right != null) {
                                semanticsNode.rightTracker.put(nodeId, right);
                            }
                            semanticsNode.performAction(targetNode);
                        }
                    }
                }
                // Stored even when nothing changed, so the next run measures its delta from this
                // run's value.
                if (left != null) {
                    listNode.startValue = (Float) left.supplier.execute();
                }
                if (right != null) {
                    listNode.endValue = (Float) right.supplier.execute();
                }
                return Unit.INSTANCE;
            case 2:
                MutableRef resultRef = (MutableRef) this.first;
                // Kind 2 runs the supplier now and keeps its result in the shared reference.
                resultRef.value = ((Supplier) this.second).execute();
                return Unit.INSTANCE;
            case 3:
                Handler handler = (Handler) this.first;
                handler.handle(this.second);
                return Unit.INSTANCE;
            case 4:
                return Chain.proceed((Chain) this.first, (Request) this.second);
            case 5:
                return ((Invoker) this.first).invoke((HttpClientOptions) this.second);
            case 6:
                ((Holder) this.first).supplier = (Supplier) this.second;
                return Unit.INSTANCE;
            case 7:
                ContentMeasurer contentMeasurer = (ContentMeasurer) this.first;
                ContentDrawScope contentDrawScope = (ContentDrawScope) this.second;
                // Kind 7 measures using the bounds of the scope's owner node and its layout
                // direction, and caches the result on the measurer.
                contentMeasurer.measured = contentMeasurer.measurer.measure(contentDrawScope.owner.node.getBounds(), contentDrawScope.getLayoutDirection(), contentDrawScope);
                return Unit.INSTANCE;
            case 8:
                return unsubscribe();
            case 9:
                ValueSnapshot valueSnapshot = (ValueSnapshot) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The state is written only when the key differs or the metadata no longer
                // matches, so an equal snapshot causes no state change.
                if (!Equality.same(valueSnapshot.key, ((ValueSnapshot) mutableState.getValue()).key) ||
                        !MetadataParser.matches(valueSnapshot.metadata, ((ValueSnapshot) mutableState.getValue()).metadata)) {
                    mutableState.setValue(valueSnapshot);
                }
                return Unit.INSTANCE;
            case 10:
                Supplier supplier = (Supplier) this.first;
                NodeHolder nodeHolder = (NodeHolder) this.second;
                // A non-null result from the supplier takes priority over the attached node's
                // offset.
                if (supplier != null && (dragNodeEffect = (DragNodeEffect) supplier.execute()) != null) {
                    return dragNodeEffect;
                }
                // A detached node is treated as absent, so the branch returns null unless the
                // supplier gave a result.
                if (!nodeHolder.getState().attached) {
                    nodeHolder = null;
                }
                if (nodeHolder != null) {
                    return Offsets.offset(0L, ComposeKt.toOffset(nodeHolder.node));
                }
                return null;
            case 11:
                StateHolder stateHolder = (StateHolder) this.first;
                FragmentHost fragmentHost = (FragmentHost) this.second;
                // The flag is cleared before commitNow so the synchronous commit already sees it
                // as false.
                stateHolder.setValue(null, Boolean.FALSE);
                fragmentHost.commitNow();
                return Unit.INSTANCE;
            case 12:
                Dispatcher dispatcher = (Dispatcher) this.first;
                dispatcher.listeners.add((Listener) this.second);
                return Unit.INSTANCE;
            case 13:
                Session session = (Session) this.first;
                Registry registry = session.registry;
                UUID uuid = (UUID) this.second;
                registry.getClass();
                // The callback is registered before sendUpdate so the update goes out with it in
                // place.
                registry.register(new Callback(session, uuid, (byte) 7));
                Notifier.sendUpdate(session.context, session.registry, session.options);
                return Unit.INSTANCE;
            case 14:
                return Offsets.wrap(new SizeEntry((TypeRegistry) this.first, (TypeKey) this.second));
            case 15:
                SearchHolder searchHolder = (SearchHolder) this.first;
                Object target = this.second;
                Composer composer = searchHolder.composer;
                ResultNode resultNode = composer.table;
                SlotReader openReader = resultNode.openReader();
                Location location = null;
                // Find the first group whose node or one of whose data slots holds the target
                try {
                    // Walks groups from 0 and stops at the first group whose node or data slot
                    // matches the target.
                    int group = 0;
                    while (true) {
                        if (group >= resultNode.groupCount) {
                            break;
                        }
                        if (openReader.isNode(group)) {
                            Object node = openReader.getNode(group);
                            KeyHolder nodeHolderKey = node instanceof KeyHolder ? (KeyHolder) node : null;
                            // Matching uses reference identity, either on the node itself or on a
                            // KeyHolder's key, never equals.
                            if (node == target || (nodeHolderKey != null ? nodeHolderKey.key : null) == target) {
                                location = new Location(group, null);
                                break;
                            }
                        }
                        int[] groups = openReader.groups;
                        int dataIndex = SlotUtils.dataIndex(groups, group);
                        int nextGroup = group + 1;
                        // Each group record spans five ints with the data start at offset 4, so
                        // the slot count is the next group's data start, or dataEnd for the last
                        // group, minus this group's data index.
                        int slotCount = (nextGroup < openReader.groupCount ? groups[(nextGroup * 5) + 4] : openReader.dataEnd) - dataIndex;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object data = openReader.getData(group, slot);
                            KeyHolder dataHolderKey = data instanceof KeyHolder ? (KeyHolder) data : null;
                            if (data == target || (dataHolderKey != null ? dataHolderKey.key : null) == target) {
                                location = new Location(group, Integer.valueOf(slot));
                                // This only leaves the slot loop; the check below then ends the
                                // group loop.
                                break;
                            }
                        }
                        if (location != null) {
                            break;
                        }
                        group = nextGroup;
                    }
                } finally {
                    // The reader is closed even if a lookup throws.
                    openReader.close();
                }
                List plus;
                if (location != null) {
                    // A fresh reader is opened because the first was closed in the finally block
                    // above.
                    SlotReader pathReader = resultNode.openReader();
                    ArrayList path;
                    try {
                        path = ThemeSwitch.collect(pathReader, location.group, location.slot);
                    } finally {
                        pathReader.close();
                    }
                    // The path to the match comes first, followed by the composer's own slots.
                    plus = CollectionsKt.plus(path, composer.getSlots());
                } else {
                    // No match yields an empty list but still returns a result with the composer's
                    // root.
                    plus = SerializerContext.EMPTY;
                }
                return new SearchResult(composer.root, plus);
            case 16:
                WebSocketConnection webSocketConnection = (WebSocketConnection) this.first;
                WebSocketConnection.resubscribe(webSocketConnection, (Set) this.second);
                return Unit.INSTANCE;
            case 17:
                WebSocketConnection closedConnection = (WebSocketConnection) this.first;
                return "WebSocket connection closed with " + closedConnection.activeSubscriptions +
                        " active subscriptions. Reconnect policy suggests waiting for " + ((ReconnectPolicy) this.second) + ".";
            case 18:
                // The supplier is run first to get the key whose time the clock is asked for.
                return new TimeValue(Bits.toLong(((Clock) this.first).getTime((TimeKey) ((Supplier) this.second).execute())));
            case 19:
                EventBus eventBus = (EventBus) this.first;
                eventBus.dispatcher.dispatch((Event) this.second);
                return Unit.INSTANCE;
            case 20:
                // Kind 20 delegates to a lambda holding the same two operands under kind 20 and
                // returns its result.
                return new DoubleCaptureLambda(this.first, this.second, (byte) 20).invoke();
            case 21:
                EnumHolder enumHolder = (EnumHolder) this.first;
                String serialName = (String) this.second;
                TypeSignature typeSignature = enumHolder.signature;
                // A signature already set on the holder is returned as is; otherwise a new one
                // lists each enum constant's name in declaration order.
                if (typeSignature == null) {
                    TypeSignatureImpl serialNames = new TypeSignatureImpl(serialName, enumHolder.values.length);
                    for (Enum entry : enumHolder.values) {
                        serialNames.add(entry.name(), false);
                    }
                    return serialNames;
                }
                return typeSignature;
            case 22:
                MutableRef focusRef = (MutableRef) this.first;
                focusRef.value = FocusUtils.resolve((FocusableNode) this.second, FocusPolicy.DEFAULT);
                return Unit.INSTANCE;
            case 23:
                MutableRef lazyRef = (MutableRef) this.first;
                lazyRef.value = ((Lazy) this.second).getValue();
                return Unit.INSTANCE;
            case 24:
                MutableRef targetRef = (MutableRef) this.first;
                targetRef.value = FocusUtils.resolve((FocusTarget) this.second, FocusPolicy.DEFAULT);
                return Unit.INSTANCE;
            case 25:
                ((ItemPresenter) this.first).bind((BaseItemDto) this.second, 0, false);
                return Unit.INSTANCE;
            case 26:
                Composer changeComposer = (Composer) this.first;
                ChangeRequest changeRequest = (ChangeRequest) this.second;
                // Records the change request's target, value and key on the composer, with the
                // last argument set to true.
                changeComposer.recordChange(changeRequest.target, changeRequest.value, changeRequest.key, true);
                return Unit.INSTANCE;
            case 27:
                LoadScheduler loadScheduler = (LoadScheduler) this.first;
                loadScheduler.removeItem((ModifierNode) this.second);
                return Unit.INSTANCE;
            case 28:
                Http2Connection http2Connection = (Http2Connection) this.first;
                Stream stream = (Stream) this.second;
                try {
                    http2Connection.listener.onStream(stream);
                } catch (IOException e) {
                    // A listener IOException is logged with the connection name, and the stream is
                    // then closed with PROTOCOL_ERROR.
                    Platform.platform.log(4, "Http2Connection.Listener failure for " + http2Connection.connectionName, e);
                    try {
                        // A failure while closing is ignored, since the stream is being dropped
                        // anyway.
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            default:
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                Settings settings = (Settings) this.second;
                MutableRef settingsRef = new MutableRef();
                Http2Connection peerConnection = (Http2Connection) connectionHolder.connection;
                long size;
                // The writer lock is taken before the connection lock, so the settings frame is
                // written in the same order the settings are applied.
                synchronized (peerConnection.writer) {
                    synchronized (peerConnection) {
                        // Merge the incoming settings over the current ones
                        Settings current = peerConnection.localSettings;
                        Settings merged = new Settings();
                        current.getClass();
                        int i = 0;
                        // Copies every one of the ten slots whose bit is set in current's present
                        // mask.
                        while (i < 10) {
                            int mask = 1 << i;
                            if ((current.present & mask) != 0) {
                                merged.set(i, current.values[i]);
                            }
                            i++;
                        }
                        // Incoming slots then overwrite any copied ones; current slot 4 = 65535
                        // with incoming slot 4 = 100000 and slot 1 = 4096 gives merged slots 1 =
                        // 4096 and 4 = 100000.
                        for (int j = 0; j < 10; j++) {
                            int mask = 1 << j;
                            if ((settings.present & mask) != 0) {
                                merged.set(j, settings.values[j]);
                            }
                        }
                        settingsRef.value = merged;
                        // If merged.size() is 100000 and current.size() is 65535, size is 34465;
                        // it can also be negative or zero.
                        size = merged.size() - current.size();
                        // Streams are snapshotted under the connection lock only when the size
                        // changed and at least one stream is open.
                        if (size != 0 && !peerConnection.streams.isEmpty()) {
                            activeStreams = (Stream[]) peerConnection.streams.values().toArray(new Stream[0]);
                        } else {
                            activeStreams = null;
                        }
                        Settings applied = (Settings) settingsRef.value;
                        applied.getClass();
                        peerConnection.localSettings = applied;
                        // The onSettings callback is queued on the connection's executor rather
                        // than run while both locks are held.
                        TaskRunner.execute(peerConnection.executor, peerConnection.connectionName + " onSettings", 0L, new BackgroundTask(peerConnection, settingsRef, (byte) 0), 6);
                    }
                    try {
                        // The write happens after the connection lock is released but while the
                        // writer lock is still held.
                        peerConnection.writer.applySettings((Settings) settingsRef.value);
                    } catch (IOException writeError) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A failed settings write closes the whole connection with PROTOCOL_ERROR.
                        peerConnection.close(errorCode, errorCode, writeError);
                    }
                }
                // Grow each open stream's window by the change in size
                if (activeStreams != null) {
                    for (Stream activeStream : activeStreams) {
                        synchronized (activeStream) {
                            // Window changes happen outside the connection lock, each under its
                            // own stream's monitor, and a negative size shrinks the window.
                            activeStream.window += size;
                            // Waiters are woken only when the window grew, since a shrink frees no
                            // room.
                            if (size > 0) {
                                activeStream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
