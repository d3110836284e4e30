/*
 * Bundles twenty-five small callbacks into one ThreeArgFunction. The byte kind given at
 * construction picks which body runs, and that body gets the one captured object plus the three
 * call arguments. Most bodies are composable content: they take a Composer as second argument and
 * a boxed int of changed flags as third. They either run or call skipToGroupEnd, keep objects
 * through rememberedValue and updateRememberedValue, and return Unit. Kinds 0, 7 and 12 take a
 * Throwable and report it, release a mutex waiter or close a flow holder. Case 1 returns a
 * Boolean, case 23 returns a Modifier, and case 10 builds new kind 6 instances of this class, so
 * bodies can nest.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * Every body lives in invoke; the constructor only fixes which body and what it closes over.
 */
public final class ComposeLambda3 implements ThreeArgFunction {
    /**
     * Picks the body in invoke: values 0 through 23 have their own case, and every other byte
     * value, negatives included, falls to the ChoiceModel body at default.
     */
    public final byte kind;
    /**
     * The single object each body closes over; invoke casts it to the type its kind expects, so a
     * kind paired with the wrong capture throws ClassCastException on first call.
     */
    public final Object capture;

    /**
     * Fixes kind at 7 and captures the waiter that case 7 later clears and releases.
     */
    public ComposeLambda3(MutexWaiter mutexWaiter, LockToken lockToken) {
        this.kind = 7;
        this.capture = mutexWaiter;
    }

    /**
     * General constructor; the caller must pair each kind with a capture of matching type, as case
     * 10 does with a fresh MovableSlot and kind 6.
     */
    public ComposeLambda3(Object capture, byte kind) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Values shared by several cases: the layout node factory and base modifier for the
        // node-building and tagging cases, and Unit as the common return.
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Marker that rememberedValue returns when no value is stored yet; each remember block
        // below compares against it by identity.
        Base64Encoder empty = DefaultHolder.DEFAULT;
        Unit unit = UnitValue.INSTANCE;
        // Only case 1 sets this; it stays false when the editor is disabled, the selection is
        // unchanged or the range is out of bounds.
        boolean result = false;
        Object captured = this.capture;
        // kind selects which captured lambda body runs
        switch (this.kind) {
            case 0: {
                // Passes the throwable on to the captured listener and returns Unit.
                FailureListener failureListener = (FailureListener) captured;
                Throwable error = (Throwable) first;
                CallContext context = (CallContext) third;
                failureListener.onError(error);
                return unit;
            }
            case 1: {
                TextEditor textEditor = (TextEditor) captured;
                // First and second are the requested selection start and end; third is a flag
                // that, when false, also moves the cursor and activates the handle for non-empty
                // ranges.
                int start = (Integer) first;
                int end = (Integer) second;
                boolean flagArg = (Boolean) third;
                // With the flag false both moves run in order, so the cursor ends at end.
                if (!flagArg) {
                    textEditor.cursor.moveTo(start);
                }
                if (!flagArg) {
                    textEditor.cursor.moveTo(end);
                }
                // A disabled editor skips everything below, so the method reports false.
                if (textEditor.enabled) {
                    long selection = textEditor.value.selection;
                    int rangeBase = SelectionRange.value;
                    // The current selection packs start in the high 32 bits and end in the low 32;
                    // with (3L << 32) | 7 stored, a request for 3 and 7 matches and nothing is
                    // dispatched.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 4294967295L)) {
                        int min = Math.min(start, end);
                        HandleMode handleMode = HandleMode.None;
                        // Both ends must lie between 0 and the text length inclusive; for a
                        // 10-character text, 4 to 10 passes, while 4 to 11 or -1 to 4 only hides
                        // the handle.
                        if (min >= 0 && Math.max(start, end) <= textEditor.value.annotated.text.length()) {
                            // An unflagged non-empty range activates the handle; a collapsed range
                            // or a flagged request hides it and resets its mode to None.
                            if (!flagArg && start != end) {
                                textEditor.mHandleState.setActive(true);
                            } else {
                                HandleState handleState = textEditor.mHandleState;
                                handleState.setVisible(false);
                                handleState.setMode(handleMode);
                            }
                            // Sends the new range as a SelectionChange over the current annotated
                            // text; this is the only path that returns true.
                            textEditor.mEditCommandStore.session.dispatch(new SelectionChange(textEditor.value.annotated, FontFileReader.range(start, end), null));
                            result = true;
                        } else {
                            // An out-of-range request hides the handle but dispatches nothing.
                            HandleState handleState = textEditor.mHandleState;
                            handleState.setVisible(false);
                            handleState.setMode(handleMode);
                        }
                    }
                }
                return result;
            }
            case 2: {
                Scroller scroller = (Scroller) captured;
                Position position = (Position) first;
                Position position2 = (Position) second;
                InputChange inputChange = (InputChange) third;
                // Only the second position's offset reaches the dispatcher, together with the
                // default action set.
                long offset = position2.offset;
                scroller.dispatcher.dispatch(offset, Actions.DEFAULT);
                return unit;
            }
            case 3: {
                Map map = (Map) captured;
                KeyedValue keyedValue = (KeyedValue) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                // If neither bit 2 nor bit 4 is set yet, asks the composer whether keyedValue
                // changed and sets 4 if it did, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(keyedValue) ? 4 : 2;
                }
                // The second argument is false only when the masked value is exactly 18: flags 18
                // give 18 & 19 = 18, while flags 20 give 20 & 19 = 16, so a changed argument
                // always passes true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    Object key = keyedValue.key;
                    boolean keyChanged = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    // A new HolderState is made when the key changes or nothing is stored, so each
                    // distinct key gets its own holder.
                    if (keyChanged || remembered == empty) {
                        remembered = new HolderState();
                        composer.updateRememberedValue(remembered);
                    }
                    HolderState holderState = (HolderState) remembered;
                    // Makes the holder available through HolderLocals.LOCAL to the remembered
                    // content built from keyedValue.
                    LocalProviders.provide(HolderLocals.LOCAL.provides(holderState), ComposableLambdas.rememberLambda(1591933630, new ValueLambda(keyedValue, (byte) 1), composer), composer, 56);
                    // Non-short-circuit | makes all three checks run on every pass instead of
                    // stopping at the first true.
                    boolean effectChanged = composer.changed(holderState) | composer.changedInstance(map) | composer.changedInstance(key);
                    Object remembered2 = composer.rememberedValue();
                    if (effectChanged || remembered2 == empty) {
                        // The effect object is rebuilt when the holder, map or key changes, and
                        // the launched effect itself is keyed on key.
                        KeyEffect keyEffect = new KeyEffect(holderState, map, key, null, (byte) 0);
                        composer.updateRememberedValue(keyEffect);
                        remembered2 = keyEffect;
                    }
                    Effects.launchedEffect((TwoArgFunction) remembered2, composer, key);
                    boolean disposeChanged = composer.changedInstance(map) | composer.changedInstance(key) | composer.changed(holderState);
                    Object remembered3 = composer.rememberedValue();
                    if (disposeChanged || remembered3 == empty) {
                        // The disposable effect, also keyed on key, gets a MapAction over the map,
                        // key and holder, rebuilt when any of them changes.
                        remembered3 = new MapAction(map, key, holderState, (byte) 10);
                        composer.updateRememberedValue(remembered3);
                    }
                    Effects.disposableEffect(key, (OneArgFunction) remembered3, composer);
                } else {
                    // skipToGroupEnd steps over this group's content when the body need not run;
                    // the same else branch closes every flag-checking case below.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Integer integer = (Integer) captured;
                Receiver receiver = (Receiver) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                // These bodies never set bits 2 or 4 themselves, so the second argument is false
                // only when the bits masked by 17 equal exactly 16.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Renders the captured integer in decimal, for example 42 as "42", with the
                    // other text parameters passed as null, zero or false.
                    Texts.text(String.valueOf(integer.intValue()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Item item = (Item) captured;
                Holder holder = (Holder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    boolean itemChanged = composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    // The click callback is rebuilt only when changedInstance reports a new item,
                    // then drives the button; the footer follows it.
                    if (itemChanged || remembered == empty) {
                        remembered = new Callback(item, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonUtils.button((NoArgFunction) remembered, null, false, null, null, null, ThemeSwitch.colors, composer, 100663296, 254);
                    SettingsFooter.footer(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MovableSlot movableSlot = (MovableSlot) captured;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    // With bit 8 set the first argument is tested with changedInstance, otherwise
                    // with changed; the result sets bit 4 or 2 as in the other cases.
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // Runs the content held in the captured slot, passing the current local map
                    // and the first argument as its parameter.
                    composer.invokeMovableContent(movableSlot, composer.currentLocalMap(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                MutexWaiter mutexWaiter = (MutexWaiter) captured;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CallContext context = (CallContext) third;
                // Clears the owner field through its static updater before release, so release
                // runs with no owner recorded.
                MutexWaiter.ownerUpdater.set(mutexWaiter, null);
                mutexWaiter.release(null);
                return unit;
            }
            case 8: {
                TwoArgFunction content = (TwoArgFunction) captured;
                BoxScopeImpl scope = (BoxScopeImpl) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Full width and one third of the available height.
                    Modifier sized = Sizes.heightFraction(Sizes.fillMaxWidth(modifier, 1.0F), 0.33333334F);
                    // The vertical gradient runs from a colour derived from start with factor 0.8
                    // to the end colour.
                    long fadedColor = ColorUtils2.lerp(ColorUtils2.start, 0.8F);
                    ColorUtils2 startColor = new ColorUtils2(fadedColor);
                    long endColor = ColorUtils2.end;
                    Modifier background = ModifierExtras.decorate(AuthenticateMethod.background(sized, GradientFactory.vertical(Brushes.listOf(new ColorUtils2[]{startColor, new ColorUtils2(endColor)})), null, 6));
                    BoxPolicy boxPolicy = MeasurePolicies.box(JobKey.boxAlignment, false);
                    // Folds the 64-bit compound key into an int by XOR of its halves;
                    // 0x0000000100000002 gives 2 ^ 1 = 3.
                    long hash = composer.compoundKeyHash;
                    int keyHash = (int) (hash ^ hash >>> 32);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = AuthenticateMethod.materialize(composer, background);
                    // A new node is created from the layout factory while inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in this order (measure policy, local map, key hash,
                    // applyPending, modifier) before the content runs inside it.
                    NodeUpdater.set(JobKey.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(JobKey.setLocalMap, composer, localMap);
                    Integer hashValue = keyHash;
                    NodeUpdater.set(JobKey.setCompositeKeyHash, composer, hashValue);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(JobKey.setModifier, composer, materialized);
                    content.invoke(composer, 0);
                    // endGroup(true) closes the node opened by startReusableNode; the two must
                    // stay paired.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                WrapperLambda wrapper = (WrapperLambda) captured;
                KeyedValue keyedValue = (KeyedValue) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(keyedValue) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    // The item key goes to the wrapper as its first argument, with content
                    // remembered from keyedValue.
                    wrapper.wrap(keyedValue.key, ComposableLambdas.rememberLambda(121262920, new ValueLambda(keyedValue, (byte) 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ContentCache cache = (ContentCache) captured;
                KeyedValue keyedValue = (KeyedValue) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(keyedValue) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    Object key = keyedValue.key;
                    // A key in the hiddenKeys set renders nothing but still opens and closes an
                    // empty replace group of its own.
                    if (!((Set) composer.consume(Locals.hiddenKeys)).contains(key)) {
                        composer.startReplaceGroup(1574916499);
                        // The movable group is keyed by the item key, so each key has its own
                        // group.
                        composer.startMovableGroup(1159182959, key);
                        Object remembered = composer.rememberedValue();
                        // The cache is read only when this slot is empty; it keeps one function
                        // per key, created on first sight around a fresh MovableSlot with kind 6
                        // and reused for every later lookup of that key.
                        if (remembered == empty) {
                            Object cached = cache.get(key);
                            if (cached == null) {
                                MovableSlot movableSlot = new MovableSlot();
                                ComposeLambda3 lambda = new ComposeLambda3(movableSlot, (byte) 6);
                                cached = new LambdaHolder(1032736913, true, lambda);
                                cache.put(key, cached);
                            }
                            remembered = (ThreeArgFunction) cached;
                            composer.updateRememberedValue(remembered);
                        }
                        ((ThreeArgFunction) remembered).invoke(ComposableLambdas.rememberLambda(-804085656, new ValueLambda(keyedValue, (byte) 3), composer), composer, 54);
                        // The two endGroup calls close the movable group and then the replace
                        // group, in reverse order of opening.
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1576267665);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                SizeEntry sizeEntry = (SizeEntry) captured;
                TwoArgFunction content = (TwoArgFunction) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if ((changedFlags & 6) == 0) {
                    // Here the first argument is the content function, tested with changedInstance
                    // to set bit 4 or 2.
                    changedFlags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
                    AlignmentValue rowAlignment = JobKey.rowAlignment;
                    // sizeEntry.value must be a ColorUtils2; its packed colour fills a Gradient of
                    // width 2.0 with four 30.0 corners, padded by 12.0.
                    long color = ((ColorUtils2) sizeEntry.value).value;
                    Corners defaultShape = Schemes.defaultShape;
                    CornerValue corner = new CornerValue(30.0F);
                    Corners corners = new Corners(corner, corner, corner, corner);
                    BrushHolder brushHolder = new BrushHolder(color);
                    Modifier bordered = ModifierBuilder.padding(new Gradient(2.0F, brushHolder, corners), 12.0F);
                    RowMeasurePolicy rowPolicy = RowPolicies.row(DragUtils.startArrangement, rowAlignment, composer, 48);
                    long hash = composer.compoundKeyHash;
                    int keyHash = (int) (hash ^ hash >>> 32);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = AuthenticateMethod.materialize(composer, bordered);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(JobKey.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(JobKey.setLocalMap, composer, localMap);
                    Integer hashValue = keyHash;
                    NodeUpdater.set(JobKey.setCompositeKeyHash, composer, hashValue);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(JobKey.setModifier, composer, materialized);
                    // The row holds the add icon, a spacer 12 wide, then the caller's content,
                    // which receives only bits 2, 4 and 8 of the flags (mask 14).
                    UiHelpers.icon(ImageResources.loadPainter(R.drawable.ic_add, composer), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, Sizes.width(modifier, 12.0F));
                    content.invoke(composer, changedFlags & 14);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                FlowHolder flowHolder = (FlowHolder) captured;
                Throwable error = (Throwable) first;
                Unit unitValue = (Unit) second;
                CallContext context = (CallContext) third;
                // Closes the captured flow holder whatever the throwable is.
                flowHolder.close();
                return unit;
            }
            case 13: {
                DisplayItem displayItem = (DisplayItem) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    SettingItems.item(null, ComposableLambdas.rememberLambda(-1205444629, new ItemLambda(displayItem, (byte) 26), composer), null, null, composer, 48, 125);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
                // Builds a fresh AlwaysAuthenticateRow on each call and returns whatever it
                // returns.
                return new AlwaysAuthenticateRow((UserDataStore) captured).invoke(first, second, third);
            case 15: {
                UiModePreferences preferences = (UiModePreferences) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // The preference state drives both the toggle action and the trailing content;
                    // the action is rebuilt when the state object changes.
                    StateHolder state = ViewUtils.rememberPreferenceState(preferences, UiModePreferences.disableUiModeWarning, composer);
                    // The tag string labels this row; the other settings cases tag theirs the same
                    // way.
                    Modifier tagged = Tags.tagged(modifier, "disable_ui_mode_warning", false, composer, 6);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new ToggleAction(state, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.setting((NoArgFunction) remembered, SettingTexts.disableUiModeWarningTitle, tagged, false, null, null, null, ComposableLambdas.rememberLambda(1965135917, new StateLambda(state, (byte) 16), composer), composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Context context = (Context) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    ServiceScope serviceScope = ScopeLookup.current(composer);
                    // The cache owner is resolved from the current service scope and resolved
                    // again when that scope changes.
                    boolean scopeChanged = composer.changed(null) | composer.changed(serviceScope);
                    Object remembered = composer.rememberedValue();
                    if (scopeChanged || remembered == empty) {
                        remembered = SizeConversions.resolveInstance(CacheOwner.class, serviceScope, null, null, composer);
                        composer.updateRememberedValue(remembered);
                    }
                    CacheOwner cacheOwner = (CacheOwner) remembered;
                    Object remembered2 = composer.rememberedValue();
                    // Remembered with no key, so the byte count is read once, on first
                    // composition; a missing size gives 0.
                    if (remembered2 == empty) {
                        CacheSize cacheSize = (CacheSize) ((CacheOwnerImpl) cacheOwner).cache.size.getValue();
                        long bytes = cacheSize != null ? cacheSize.bytes() : 0L;
                        remembered2 = new LongHolder(bytes);
                        composer.updateRememberedValue(remembered2);
                    }
                    LongHolder longHolder = (LongHolder) remembered2;
                    Modifier tagged = Tags.tagged(modifier, "clear_image_cache", false, composer, 6);
                    boolean ownerChanged = composer.changedInstance(cacheOwner);
                    Object remembered3 = composer.rememberedValue();
                    if (ownerChanged || remembered3 == empty) {
                        // Rebuilt when the owner changes; the action shares the same LongHolder
                        // that the summary lambda reads.
                        remembered3 = new PairAction(cacheOwner, longHolder, (byte) 15);
                        composer.updateRememberedValue(remembered3);
                    }
                    UiHelpers.setting((NoArgFunction) remembered3, SettingTexts.clearImageCacheTitle, tagged, false, null, ComposableLambdas.rememberLambda(-583526840, new QueryResultCallback(context, longHolder, (byte) 29), composer), null, null, composer, 12582960, 1912);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ViewPreferences preferences = (ViewPreferences) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Same pattern as the UI-mode row, bound to the smart view preference with a
                    // title and summary.
                    StateHolder state = ViewUtils.rememberPreferenceState(preferences, ViewPreferences.enableSmartView, composer);
                    Modifier tagged = Tags.tagged(modifier, "enable_smart_view", false, composer, 6);
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new ToggleAction(state, (byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.setting((NoArgFunction) remembered, SmartViewTexts.title, tagged, false, null, SmartViewTexts.summary, null, ComposableLambdas.rememberLambda(-1315171994, new StateLambda(state, (byte) 19), composer), composer, 817889328, 1400);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ListEntry listEntry = (ListEntry) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    SettingItems.item(null, ComposableLambdas.rememberLambda(1861007305, new EntryLambda(listEntry, (byte) 0), composer), AuthenticateMethod.entryIcon, ComposableLambdas.rememberLambda(-1885419769, new EntryLambda(listEntry, (byte) 1), composer), composer, 3504, 113);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                PlaybackPreferences preferences = (PlaybackPreferences) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    StateHolder state = ViewUtils.rememberPreferenceState(preferences, PlaybackPreferences.skipForwardLength, composer);
                    Object remembered = composer.rememberedValue();
                    // The holder is created once and shared by the field and its selection
                    // content.
                    if (remembered == empty) {
                        remembered = SizeConversions.createHolder(composer);
                        composer.updateRememberedValue(remembered);
                    }
                    SizeHolder sizeHolder = (SizeHolder) remembered;
                    Modifier tagged = Tags.tagged(modifier, "skip_forward_length", false, composer, 6);
                    ViewUtils.selectionField(ButtonUtils.selectionLabel, tagged, false, sizeHolder, null, null, null, null, ComposableLambdas.rememberLambda(943837505, new SelectionLambda(sizeHolder, state, (byte) 0), composer), composer, 805309446, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                InfoSource infoSource = (InfoSource) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Shows the info source's content with the shared leading content and no
                    // trailing part.
                    SettingItems.item(null, ComposableLambdas.rememberLambda(-543547862, new InfoLambda(infoSource, (byte) 1), composer), UiHelpers.leadingContent, null, composer, 432, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                OptionSource optionSource = (OptionSource) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Both the headline and trailing content are built from the same option
                    // source.
                    SettingItems.item(null, ComposableLambdas.rememberLambda(1062331809, new OptionLambda(optionSource, (byte) 1), composer), OptionTexts.leadingIcon, ComposableLambdas.rememberLambda(-255800353, new OptionLambda(optionSource, (byte) 2), composer), composer, 3504, 113);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                MediaSegmentType type = (MediaSegmentType) captured;
                PairHolder pairHolder = (PairHolder) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Shows the segment type's content with the segment icon.
                    SettingItems.item(null, ComposableLambdas.rememberLambda(-2023922342, new SegmentLambda(type), composer), SettingTexts.segmentIcon, null, composer, 432, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                HandleState handleState = (HandleState) captured;
                Modifier base = (Modifier) first;
                Composer composer = (Composer) second;
                // Ignores changed flags and always runs, wrapping its work in a replace group and
                // returning a Modifier instead of Unit.
                composer.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The size state starts at packed 0 and is shared by the update action and the
                    // measure lambda.
                    remembered = States.create(new PackedSize(0L));
                    composer.updateRememberedValue(remembered);
                }
                StateHolder sizeState = (StateHolder) remembered;
                boolean handleChanged = composer.changedInstance(handleState);
                Object remembered2 = composer.rememberedValue();
                if (handleChanged || remembered2 == empty) {
                    remembered2 = new PairAction(handleState, sizeState, (byte) 20);
                    composer.updateRememberedValue(remembered2);
                }
                NoArgFunction onUpdate = (NoArgFunction) remembered2;
                boolean densityChanged = composer.changed(density);
                Object remembered3 = composer.rememberedValue();
                // The measure lambda captures the density, so it is rebuilt when the density
                // changes.
                if (densityChanged || remembered3 == empty) {
                    remembered3 = new DensityLambda(density, sizeState, (byte) 0);
                    composer.updateRememberedValue(remembered3);
                }
                OneArgFunction onMeasure = (OneArgFunction) remembered3;
                SharedValue sharedValue = Defaults.value;
                // Appends the update and measure callbacks to the incoming modifier; endGroup must
                // come before the return to balance startReplaceGroup.
                Modifier combined = AuthenticateMethod.then(base, new ModifierLambda(onUpdate, onMeasure, (byte) 7));
                composer.endGroup(false);
                return combined;
            }
            default: {
                // Any kind outside 0 to 23 lands here and shows the choice model with the options
                // content.
                ChoiceModel choiceModel = (ChoiceModel) captured;
                Receiver receiver = (Receiver) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
                    Choices.show(choiceModel, null, null, null, null, null, SettingTexts.optionsContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
