/*
 * Packs many unrelated two-argument callbacks into one Function2, and the kind byte picks the
 * branch in invoke. Composer branches read a changed-flags int and either render a fixed piece of
 * UI or call the composer's T. Layout-node branches apply a modifier, settings, a sample source or
 * a key to a LayoutNode. Coroutine branches merge a context element into a context, and the rest
 * compare values, read a field or build an ItemDetailModel. The handler holds only its kind, so
 * one instance can be reused for every call of its branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

public final class ComposeLambdaHandler implements Function2 {
    /**
     * Set at construction and never changed. Values 0 through 28 have their own branch, and every
     * other value takes the default branch.
     */
    public final byte kind;

    /**
     * The arity argument is accepted but not stored, so only kind affects behaviour.
     */
    public ComposeLambdaHandler(int arity, byte kind) {
        this.kind = kind;
    }

    public ComposeLambdaHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                int changed = ((Number) b).intValue();
                // Q receives bit 0 of the flags and whether the low two bits differ from 2: flags
                // 2 give 0 and false, and flags 3 give 1 and true. Content is rendered only when Q
                // returns true; otherwise T is called.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    ListHelper.render(0, composer);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) a;
                int changed2 = ((Number) b).intValue();
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    NextUpSettings.render(null, null, null, SettingsStateHelper.defaultState, composer2, 3072, 7);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) a;
                int changed3 = ((Number) b).intValue();
                if (composer3.Q(changed3 & 1, (changed3 & 3) != 2)) {
                    IconContent.render(0, composer3);
                } else {
                    composer3.T();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) a;
                int changed4 = ((Number) b).intValue();
                // Nothing is rendered in either case here: the branch only calls T when Q returns
                // false. Kinds 5, 7, 8, 9 and 12 behave the same way.
                if (!composer4.Q(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.T();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) a;
                int changed5 = ((Number) b).intValue();
                if (composer5.Q(changed5 & 1, (changed5 & 3) != 2)) {
                    CommonUiUtils.render(null, composer5, 0);
                } else {
                    composer5.T();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) a;
                int changed6 = ((Number) b).intValue();
                if (!composer6.Q(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.T();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) a;
                int changed7 = ((Number) b).intValue();
                if (composer7.Q(changed7 & 1, (changed7 & 3) != 2)) {
                    CommonUiUtils.renderWithDefaults(null, composer7, 0, 1);
                } else {
                    composer7.T();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) a;
                int changed8 = ((Number) b).intValue();
                if (!composer8.Q(changed8 & 1, (changed8 & 3) != 2)) {
                    composer8.T();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) a;
                int changed10 = ((Number) b).intValue();
                if (!composer10.Q(changed10 & 1, (changed10 & 3) != 2)) {
                    composer10.T();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) a;
                int changed11 = ((Number) b).intValue();
                if (!composer11.Q(changed11 & 1, (changed11 & 3) != 2)) {
                    composer11.T();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) a;
                int changed12 = ((Number) b).intValue();
                if (composer12.Q(changed12 & 1, (changed12 & 3) != 2)) {
                    PlaybackHelper.render(0, composer12);
                } else {
                    composer12.T();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) a;
                int changed13 = ((Number) b).intValue();
                if (composer13.Q(changed13 & 1, (changed13 & 3) != 2)) {
                    OptionPicker.render(DetailHelper.defaultOptions, composer13, 6);
                } else {
                    composer13.T();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) a;
                int changed14 = ((Number) b).intValue();
                if (!composer14.Q(changed14 & 1, (changed14 & 3) != 2)) {
                    composer14.T();
                }
                return unit;
            // Kinds 13, 15 and 16 require a to be a LayoutNode and store b on it as its modifier,
            // sample source or composite key.
            case 13:
                ((LayoutNode) ((NodeOwner) a)).setModifier((Modifier) b);
                return unit;
            case 14:
                // Applies a full modifier set to the node. The set is stored first, and then
                // density, layout direction and layout are read from it under their NodeKeys.
                NodeOwner nodeOwner = (NodeOwner) a;
                NodeModifiers nodeModifiers = (NodeModifiers) b;
                LayoutNode viewHolderNode = (LayoutNode) nodeOwner;
                viewHolderNode.modifiers = nodeModifiers;
                PollerHost pollerHost = viewHolderNode.pollerHost;
                viewHolderNode.setDensity((Density) ModifierStateReader.read((ModifierState) nodeModifiers, NodeKeys.density));
                LayoutDirectionEnum direction = (LayoutDirectionEnum) ModifierStateReader.read((ModifierState) nodeModifiers, NodeKeys.layoutDirection);
                // The work below runs only when the direction actually changes, so reapplying the
                // same modifiers does not trigger re-measuring.
                if (viewHolderNode.layoutDirection != direction) {
                    viewHolderNode.layoutDirection = direction;
                    viewHolderNode.invalidateMeasurements();
                    // The parent is invalidated when there is one. A root node invalidates its
                    // host instead, and a root without a host skips this step.
                    LayoutNode parent = viewHolderNode.getParent();
                    if (parent != null) {
                        parent.invalidate();
                    } else {
                        ViewHolderHost viewHolderHost = viewHolderNode.host;
                        if (viewHolderHost != null) {
                            ((ViewHolderOwner) viewHolderHost).invalidate();
                        }
                    }
                    viewHolderNode.invalidateLayers();
                    // Walks the chain from pollerHost.head so that each modifier node is told of
                    // the new direction after the layers are invalidated.
                    for (ModifierNode modifierNode = (ModifierNode) pollerHost.head; modifierNode != null; modifierNode = modifierNode.next) {
                        modifierNode.onLayoutDirectionChanged();
                    }
                }
                viewHolderNode.setLayout((Layout) ModifierStateReader.read((ModifierState) nodeModifiers, NodeKeys.layout));
                // Visit every node of kind 0x8000, expanding delegating nodes through a stack.
                ModifierNode modifierNode2 = (ModifierNode) pollerHost.head;
                // Skips the whole walk when the head's aggregate mask shows no node with that bit
                // anywhere in the chain.
                if ((modifierNode2.aggregateKindMask & 32768) != 0) {
                    for (; modifierNode2 != null; modifierNode2 = modifierNode2.next) {
                        if ((modifierNode2.kindMask & 32768) != 0) {
                            ArrayStack arrayStack = null;
                            ModifierNode modifierNode3 = modifierNode2;
                            while (modifierNode3 != null) {
                                // When a ContextNode's inner node is attached, it is invalidated
                                // at once. When it is detached, it is only flagged updatePending.
                                if (modifierNode3 instanceof ContextNode) {
                                    ContextNode contextNode = (ContextNode) modifierNode3;
                                    ModifierNode modifierNode4 = ((ModifierNode) contextNode).node;
                                    if (modifierNode4.attached) {
                                        ModifierTraversal.invalidateNode(modifierNode4);
                                    } else {
                                        modifierNode4.updatePending = true;
                                    }
                                } else if ((modifierNode3.kindMask & 32768) != 0 && (modifierNode3 instanceof DelegatingNode)) {
                                    // Only delegates carrying the bit are visited. The stack is
                                    // created on first need, with room for 16, and holds the extra
                                    // branches.
                                    DelegatingNode delegatingNode = (DelegatingNode) modifierNode3;
                                    ModifierNode modifierNode5 = delegatingNode.delegate;
                                    int i = 0;
                                    while (modifierNode5 != null) {
                                        if ((modifierNode5.kindMask & 32768) != 0) {
                                            i++;
                                            // The first match replaces the current node, so the
                                            // loop continues into it without touching the stack. A
                                            // second match pushes that first match and then
                                            // itself. With three matching delegates the stack
                                            // holds all three and the current node is null.
                                            if (i == 1) {
                                                modifierNode3 = modifierNode5;
                                            } else {
                                                if (arrayStack == null) {
                                                    arrayStack = new ArrayStack(new ModifierNode[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    arrayStack.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                arrayStack.add(modifierNode5);
                                            }
                                        }
                                        modifierNode5 = modifierNode5.next;
                                    }
                                    // Exactly one match continues straight into that node. Zero or
                                    // several matches fall through to the pop.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack, and the inner walk
                                // ends when this yields null.
                                modifierNode3 = SettingsStateHelper.pop(arrayStack);
                            }
                        }
                        // Ends the outer walk as soon as a node's aggregate mask lacks the bit,
                        // without reading the rest of the chain.
                        if ((modifierNode2.aggregateKindMask & 32768) == 0) {
                            break;
                        }
                    }
                }
                return unit;
            case 15:
                ((LayoutNode) ((NodeOwner) a)).setSampleSource((SampleSource) b);
                return unit;
            case 16:
                ((LayoutNode) ((NodeOwner) a)).compositeKey = ((Number) b).intValue();
                return unit;
            // Adds element b to context a so that any element stored under JobKey ends up
            // outermost. With a holding A and J and with b being E, the result is
            // CombinedContext(J, CombinedContext(E, the context of A)). With a holding only J, the
            // result is CombinedContext(J, E).
            case 17:
                CoroutineContext coroutineContext = (CoroutineContext) a;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) b;
                coroutineContext.getClass();
                contextElement.getClass();
                CoroutineContext result = contextElement;
                CoroutineContext minusKey = coroutineContext.minusKey(contextElement.getKey());
                CoroutineContext coroutineContext2 = EmptyCoroutineContext.INSTANCE;
                // If removing b's key leaves an empty context, the result is b alone.
                if (minusKey != coroutineContext2) {
                    JobKey jobKey = JobKey.INSTANCE;
                    CoroutineDispatcher2 coroutineDispatcher2 = (CoroutineDispatcher2) minusKey.get(jobKey);
                    // Without a JobKey element, b is simply combined with what is left.
                    if (coroutineDispatcher2 == null) {
                        result = new CombinedContext(contextElement, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(jobKey);
                        if (minusKey2 == coroutineContext2) {
                            result = new CombinedContext(coroutineDispatcher2, result);
                        } else {
                            result = new CombinedContext(coroutineDispatcher2, new CombinedContext(contextElement, minusKey2));
                        }
                    }
                }
                return result;
            case 18:
                // Kinds 18 and 19 use the context's own plus, so the JobKey element is not
                // reordered.
                return ((CoroutineContext) a).plus((CoroutineContext.Element) b);
            case 19:
                return ((CoroutineContext) a).plus((CoroutineContext.Element) b);
            case 20:
                // Returns the flag unchanged and boxed, and ignores b.
                return ((Boolean) a).booleanValue();
            case 21:
                // Kinds 21, 22 and 25 take the composer from a, ignore b and pass
                // updateChangedFlags(1) as the flags.
                PathUtils.render(ComposeUtils.updateChangedFlags(1), (Composer) a);
                return unit;
            case 22:
                ArrayRecorder.render(ComposeUtils.updateChangedFlags(1), (Composer) a);
                return unit;
            case 23:
                return MetadataParser.areEqual(a, b);
            case 24:
                // Reads the source of the holder in b, and a is not used.
                return ((ValueHolder) b).source;
            case 25:
                DetailHelper.render(ComposeUtils.updateChangedFlags(1), (Composer) a);
                return unit;
            case 26:
                // Kinds 26 and 28 and every unlisted kind build the same model from the item in a
                // with false, false and 30, and they ignore b.
                return new ItemDetailModel((BaseItemDto) a, false, false, 30);
            case 27:
                // The series timers list's rows, moved to TimerRowMapper.
                return new TimerRowMapper().invoke(a, b);
            case 28:
                return new ItemDetailModel((BaseItemDto) a, false, false, 30);
            default:
                return new ItemDetailModel((BaseItemDto) a, false, false, 30);
        }
    }
}
