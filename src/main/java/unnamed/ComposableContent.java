/*
 * A three-argument composable body whose behaviour is chosen by the kind byte, which each of the
 * three constructors sets. Kind 0 keeps a set-sync disposable effect, then wraps a base content
 * layer in one layer per distinct provider entry and renders it. Kind 1 draws a button whose click
 * action and palette depend on the home tab and whose padding depends on whether a titled resource
 * has loaded. Kind 2 reads five states and passes their values to the playback stats panel. The
 * six Object fields hold constructor arguments whose meaning changes with the kind, and in every
 * branch the body is skipped when the composer reports no work.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposableContent implements ThreeArgFunction {
    /**
     * 0 for the set/list constructor, 1 for the title/tab constructor, 2 for the playback
     * constructor; invoke casts the Object fields according to this value.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ComposableContent(PlaybackController first, MutableState fourth, MutableState second, MutableState third, MutableState fifth, MutableState sixth) {
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The three arguments are a scope (not read by kind 0), the Composer and the changed flags as
     * an Integer; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        DefaultHolder defaultHolder = ComposerSentinels.EMPTY;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (b) {
            case 0:
                {
                    Set set = (Set) first;
                    Set set2 = (Set) second;
                    MutableState mutableState = (MutableState) fourth;
                    List list = (List) fifth;
                    ContentLayer layer = (ContentLayer) sixth;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // The second argument compares the 0x11 bits of the flags with 16: flags 17
                    // give true, flags 16 give false. The body runs only if shouldExecute agrees,
                    // otherwise the group is skipped.
                    if (composer.shouldExecute(1 & intValue, (intValue & 0x11) != 16)) {
                        boolean setChanged = composer.changedInstance(set);
                        Object key = this.third;
                        // Plain OR rather than short-circuit OR, so all four changed checks are
                        // evaluated on every pass, not only up to the first that reports a change.
                        boolean anyChanged = composer.changedInstance(key) | setChanged | composer.changedInstance(set2) | composer.changed(mutableState);
                        Object effect = composer.rememberedValue();
                        // The effect is rebuilt when any input changed or when nothing has been
                        // remembered yet (the sentinel); otherwise the same SetSyncEffect is
                        // reused across recompositions.
                        if (anyChanged || effect == defaultHolder) {
                            effect = new SetSyncEffect(set, key, set2, mutableState, (byte) 1);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect is registered under the third field as its key.
                        Effects.disposableEffect(key, (Consumer) effect, composer);
                        composer.startReplaceGroup(358947325);
                        List distinct;
                        // Drops duplicate entries while keeping first-seen order: [a, b, a, c]
                        // becomes [a, b, c]. Random-access lists use an indexed loop with SeenSet;
                        // other lists are copied through a LinkedHashSet.
                        if (list instanceof RandomAccess) {
                            SeenSet seen = new SeenSet(list.size());
                            ArrayList unique = new ArrayList<>(list.size());
                            distinct = unique;
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                Object item = list.get(i);
                                if (seen.add(item)) {
                                    unique.add(item);
                                }
                            }
                        } else {
                            list.getClass();
                            distinct = CollectionsKt.toList(new LinkedHashSet<>(list));
                        }
                        // Wraps from the last entry to the first, so the first entry ends up outermost
                        if (!distinct.isEmpty()) {
                            ListIterator iterator = distinct.listIterator(distinct.size());
                            while (iterator.hasPrevious()) {
                                ProviderEntry entry = (ProviderEntry) iterator.previous();
                                // Each LayerContent captures the layer built so far, and the new
                                // ContentLayer wraps it. For [a, b, c], c wraps the base first,
                                // then b, then a.
                                layer = new ContentLayer(layer, ComposableLambdas.remember(-330823412, new LayerContent(entry, layer, (byte) 2), composer));
                            }
                        }
                        // Closes the replace group opened above before rendering, keeping group
                        // starts and ends balanced.
                        composer.end(false);
                        // Renders the outermost layer, which is the sixth field itself when the
                        // list held no entries.
                        layer.render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    HomeTab mode = (HomeTab) second;
                    SessionRepository sessionManager = (SessionRepository) third;
                    Navigator navigator = (Navigator) fourth;
                    Activity activity = (Activity) fifth;
                    ButtonPalette palette = (ButtonPalette) sixth;
                    ButtonScope scope = (ButtonScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The resource state is looked up by title and collected as composable
                        // state; loaded is true only while its current value is a LoadedState.
                        StateFlow flow = ResourceStates.remember(title, composer).state;
                        boolean loaded = (LoadState) FlowStates.collectAsState(flow, flow.getValue(), composer, 0, 0).getValue() instanceof LoadedState;
                        // The tab is compared by ordinal. The title is not a key here, so a new
                        // title alone keeps the old LoginAction.
                        boolean changed = composer.changed(mode.ordinal()) | composer.changedInstance(sessionManager) | composer.changedInstance(navigator) | composer.changedInstance(activity);
                        Object action = composer.rememberedValue();
                        if (changed || action == defaultHolder) {
                            LoginAction loginAction = new LoginAction(mode, sessionManager, navigator, activity, (byte) 4);
                            composer.updateRememberedValue(loginAction);
                            action = loginAction;
                        }
                        Supplier onClick = (Supplier) action;
                        // The User tab keeps the palette passed in. Any other tab replaces it with
                        // the default palette built from six zero colours, and each branch opens
                        // its own replace group.
                        if (mode == HomeTab.User) {
                            composer.startReplaceGroup(296253156);
                        } else {
                            composer.startReplaceGroup(296254394);
                            palette = ButtonPaletteDefaults.palette(0L, 0L, 0L, 0L, 0L, 0L, composer, 63);
                        }
                        composer.end(false);
                        // Padding is 3 on every side once the resource has loaded, otherwise
                        // PaddingDefaults.DEFAULT.
                        Buttons.button(onClick, null, false, null, palette, loaded ? new PaddingValues(3.0F, 3.0F, 3.0F, 3.0F) : PaddingDefaults.DEFAULT,
                                ComposableLambdas.remember(1093730331, new TextContent(title, (byte) 8), composer), composer, 100663296, 158);
                        // This callback has no keys, so one SimpleCallback is created on first
                        // composition and reused afterwards.
                        Object callback = composer.rememberedValue();
                        if (callback == defaultHolder) {
                            callback = new SimpleCallback((byte) 12);
                            composer.updateRememberedValue(callback);
                        }
                        LifecycleEffects.observe(null, (Consumer) callback, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PlaybackController controller = (PlaybackController) first;
                    // The constructor stores its second argument in the fourth field, so
                    // firstState is that argument. The other states come from fields second,
                    // third, fifth and sixth, in that order.
                    ReadableState firstState = (MutableState) fourth;
                    ReadableState secondState = (MutableState) second;
                    ReadableState thirdState = (MutableState) third;
                    ReadableState fourthState = (MutableState) fifth;
                    ReadableState fifthState = (MutableState) sixth;
                    PanelScope scope = (PanelScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // z is false, so this is the same test as in the other branches.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : z)) {
                        // Each state is read as a Number and converted to the primitive that show
                        // takes: long, int, long, long, float.
                        long longValue = ((Number) firstState.getValue()).longValue();
                        int intValue1 = ((Number) secondState.getValue()).intValue();
                        long longValue1 = ((Number) thirdState.getValue()).longValue();
                        long longValue2 = ((Number) fourthState.getValue()).longValue();
                        float floatValue = ((Number) fifthState.getValue()).floatValue();
                        ControllerDefaults defaults = PlaybackController.DEFAULTS;
                        PlaybackStatsPanel.show(controller, longValue, intValue1, longValue1, longValue2, floatValue, composer, 8, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Arguments map to the fields in order: title, tab, session repository, navigator, activity
     * and palette.
     */
    public ComposableContent(String first, HomeTab second, SessionRepository third, Navigator fourth, Activity fifth, ButtonPalette sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Argument order differs from field order: the second argument is the effect key, stored in
     * third, and the third argument is the second set, stored in second.
     */
    public ComposableContent(Set first, Object third, Set second, MutableState fourth, List fifth, ContentLayer sixth) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
