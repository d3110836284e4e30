/*
 * Holds the bodies of fifteen lambdas, mostly composable, behind one ThreeArgFunction: kind picks
 * a branch of invoke, and first and second hold the two values that branch captures. Composable
 * branches get a scope or receiver in obj, the Composer in obj2 and an int of flags in obj3. Most
 * of them skip when the Composer says nothing changed, and otherwise emit UI: a program
 * description line, settings rows, box layout nodes, a bottom gradient scrim and a pair of
 * buttons. Three branches return a Modifier built from remembered state instead of Unit, and one
 * applies a typeface span to a Spannable. Remembered objects are read in a fixed order and rebuilt
 * on the sentinel or when their inputs change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * One instance per captured closure: the constructor fixes kind and the two captured values, and
 * every later invoke runs the same branch on them.
 */
public final class ComposeSlot implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: values 0 to 14 have their own case, and any other value runs
     * the default pointer-input modifier branch.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind, for example a Context for 0 and 12 or a
     * SpanContext for 13.
     */
    public final Object first;
    /**
     * Second captured value, typed per kind like first, for example the BaseItemDto in kind 0 or
     * the Spannable in kind 13.
     */
    public final Object second;

    /**
     * The first argument is stored in second and the second argument in first, so callers must
     * pass the values in that order to match the casts in invoke.
     */
    public ComposeSlot(Object obj, Object obj1, byte b) {
        this.kind = b;
        this.second = obj;
        this.first = obj1;
    }

    /**
     * Convenience constructor for kind 12, whose branch casts first to Context and second to
     * PlayerHolder2, the order this constructor stores them in.
     */
    public ComposeSlot(Context context, PlayerHolder2 holder) {
        this.kind = 12;
        this.first = context;
        this.second = holder;
    }

    /**
     * Dispatches on kind. For composable branches obj2 is the Composer and obj3 the flags int; for
     * kind 13 obj is the span style and obj2 and obj3 are the start and end offsets.
     */
    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ModifierProvider provider = ModifierProvider.INSTANCE;
        // Node factory handed to createNode when a branch emits a new layout node while inserting.
        ComposeKey key = LayoutNode.NODE_FACTORY;
        ComposeUtils listDefaults = ComposeUtils.INSTANCE;
        // Sentinel returned by rememberedValue for an empty slot, so comparing against it tells a
        // branch that it must create and store the value.
        Base64Encoder encoder = DefaultHolder.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object accumulated = this.first;
        Object accumulated2 = this.second;
        // Zero, also used in kind 13 as the font style when the span style has none.
        int i = 0;
        // each kind is the body of a separate composable lambda
        switch (b) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                BaseItemDto channelProgram = (BaseItemDto) accumulated2;
                Context context = (Context) accumulated;
                Composer object = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Skips the group when changed returns false. The second argument is false only
                // when bit 16 of the flags is set and bit 1 is clear: 16 gives false, while 17 and
                // 0 give true.
                if (!object.changed(intValue & 1, (intValue & 17) != 16)) {
                    object.skipCurrentGroup();
                } else {
                    context.getClass();
                    // Builds one line from the parts of the program that are present, each
                    // appended with its own separator, and always ends with the start to end time
                    // range.
                    StringBuilder sb = new StringBuilder();
                    if (channelProgram.getChannelName() != null) {
                        StringBuilderUtils.appendPart(sb, channelProgram.getChannelName(), " - ");
                    }
                    if (channelProgram.getParentIndexNumber() != null) {
                        Integer parentIndexNumber = channelProgram.getParentIndexNumber();
                        // A season number of 0 is left out, so only seasons other than zero
                        // produce a season heading.
                        if (parentIndexNumber == null || parentIndexNumber.intValue() != 0) {
                            StringBuilderUtils.appendPart(sb, context.getString(R.string.heading_season, channelProgram.getParentIndexNumber()), " ");
                        }
                    }
                    // When both the start and end episode numbers exist a range heading is used;
                    // with only the start number a single episode heading is used; with neither,
                    // nothing is added.
                    if (channelProgram.getIndexNumber() == null || channelProgram.getIndexNumberEnd() == null) {
                        if (channelProgram.getIndexNumber() != null) {
                            StringBuilderUtils.appendPart(sb, context.getString(R.string.heading_episode, channelProgram.getIndexNumber()), " - ");
                        }
                    } else {
                        StringBuilderUtils.appendPart(sb, context.getString(R.string.heading_episode_range, channelProgram.getIndexNumber(), channelProgram.getIndexNumberEnd()), " - ");
                    }
                    if (channelProgram.getEpisodeTitle() != null) {
                        StringBuilderUtils.appendPart(sb, channelProgram.getEpisodeTitle(), " ");
                    }
                    LocalDateTime startDate = channelProgram.getStartDate();
                    // The date is added only when the start date is missing or falls on a
                    // different day of the year than now, so programs starting today show only
                    // their times.
                    if (startDate == null || startDate.getDayOfYear() != LocalDateTime.now().getDayOfYear()) {
                        StringBuilderUtils.appendPart(sb, MediaUtils.formatDate(context, channelProgram.getStartDate(), false), " ");
                    }
                    // The many literal arguments and the trailing bit mask tell the text call
                    // which parameters to treat as defaults; only the built string and the
                    // Composer are passed.
                    TextBlock.text(sb.append(context.getString(R.string.program_date_range, DateTimeFormatters.timeFormatter(context).format(channelProgram.getStartDate()), DateTimeFormatters.timeFormatter(context).format(channelProgram.getEndDate()))).toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, object, 0, 0, 131070);
                }
                return unit;
            case 1:
                Composer object2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Consumer block = (Consumer) accumulated2;
                SlotContext slotContext = (SlotContext) accumulated;
                ListScope listScope = (ListScope) obj;
                if (!object2.changed(intValue2 & 1, (intValue2 & 17) != 16)) {
                    object2.skipCurrentGroup();
                } else {
                    // The SlotBuilder is created once and kept in the slot. Its items are cleared
                    // before block fills it, so entries from an earlier composition don't pile up
                    // before render.
                    Object top = object2.rememberedValue();
                    if (top == encoder) {
                        top = new SlotBuilder();
                        object2.updateRememberedValue(top);
                    }
                    SlotBuilder builder = (SlotBuilder) top;
                    builder.items.clear();
                    block.apply(builder);
                    builder.render(slotContext, object2, 0);
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj2;
                int lastGroup = ((Integer) obj3).intValue();
                ContentArgs bounds = (ContentArgs) accumulated;
                ContentHolder body = (ContentHolder) accumulated2;
                if (!composer2.changed(lastGroup & 1, (lastGroup & 17) != 16)) {
                    composer2.skipCurrentGroup();
                } else {
                    // Forwards to the content held by body with the captured bounds, adding
                    // nothing but the skip check.
                    body.content.invoke(bounds, composer2, 0);
                }
                return unit;
            case 3:
                ObjectHolder holder = (ObjectHolder) accumulated2;
                EffectOwner effectOwner = (EffectOwner) accumulated;
                OverlayScope scope2 = (OverlayScope) obj;
                Composer object3 = (Composer) obj2;
                int lastGroup2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (!object3.changed(lastGroup2 & 1, (lastGroup2 & 17) != 16)) {
                    object3.skipCurrentGroup();
                } else {
                    // Draws the holder's content first, then starts an effect keyed on
                    // effectOwner. The LaunchTask is created only when the slot is empty, so it
                    // keeps the owner it captured first.
                    holder.invoke(provider, object3, 0);
                    Object top2 = object3.rememberedValue();
                    if (top2 == encoder) {
                        top2 = new LaunchTask(effectOwner, null, (byte) 3);
                        object3.updateRememberedValue(top2);
                    }
                    Effects.launchedEffect((Function2) top2, object3, effectOwner);
                }
                return unit;
            case 4:
                Composer nodeType = (Composer) obj2;
                int lastGroup3 = ((Integer) obj3).intValue();
                BoxContentScope dsl = (BoxContentScope) obj;
                ThreeArgFunction loader = (ThreeArgFunction) accumulated;
                Descriptor token = (Descriptor) accumulated2;
                dsl.getClass();
                if (!nodeType.changed(lastGroup3 & 1, (lastGroup3 & 17) != 16)) {
                    nodeType.skipCurrentGroup();
                    return unit;
                }
                // emits a box layout node holding the given content
                Modifier node = ModifierHelper.padded(listDefaults, token);
                LayoutPolicy result = SizeHelper.boxPolicy(JobKey.TOP_START, false);
                long pkey = nodeType.compoundKeyHash;
                // Folds the 64-bit compound key hash into an int by XOR of its halves:
                // 0x0000000100000002 becomes 3.
                int ikey = (int) (pkey ^ (pkey >>> 32));
                LocalMap recomposeScope = nodeType.currentLocalMap();
                Modifier modifierLocal = Bits.materialize(nodeType, node);
                UiNodeDefaults.INSTANCE.getClass();
                nodeType.startReusableNode();
                // While inserting, a new node is created from the factory; otherwise the existing
                // node at this position is reused.
                if (nodeType.inserting) {
                    nodeType.createNode(key);
                } else {
                    nodeType.useNode();
                }
                NodeUpdater.set(JobKey.SET_MEASURE_POLICY, nodeType, result);
                NodeUpdater.set(JobKey.SET_LOCAL_MAP, nodeType, recomposeScope);
                NodeUpdater.set(JobKey.SET_COMPOSITE_KEY, nodeType, ikey);
                NodeUpdater.sync(nodeType);
                NodeUpdater.set(JobKey.SET_MODIFIER, nodeType, modifierLocal);
                // Children are drawn inside the box with the box scope provider, and
                // endGroup(true) then closes the node group begun by startReusableNode.
                loader.invoke(provider, nodeType, 6);
                nodeType.endGroup(true);
                return unit;
            case 5:
                ModifierSource fromModel = (ModifierSource) accumulated2;
                Modifier this1 = (Modifier) obj;
                Composer object4 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Returns a modifier instead of Unit. The NodeModifier is rebuilt only when the
                // node kind changes or the slot is empty.
                object4.startReplaceGroup(-353972293);
                fromModel.getClass();
                object4.startReplaceGroup(1257603829);
                object4.endGroup(false);
                NodeKind nodeKind = NodeKind.DEFAULT;
                boolean kindChanged = object4.changedValue(nodeKind);
                Object remembered = object4.rememberedValue();
                if (kindChanged || remembered == encoder) {
                    remembered = new NodeModifier(nodeKind);
                    object4.updateRememberedValue(remembered);
                }
                NodeModifier nodeModifier = (NodeModifier) remembered;
                object4.endGroup(false);
                return nodeModifier;
            case 6:
                Composer object5 = (Composer) obj2;
                int lastGroup4 = ((Integer) obj3).intValue();
                Function2 onAuth = (Function2) accumulated;
                WorkerState worker = (WorkerState) accumulated2;
                OverlayScope scope3 = (OverlayScope) obj;
                scope3.getClass();
                if (!object5.changed(lastGroup4 & 1, (lastGroup4 & 17) != 16)) {
                    object5.skipCurrentGroup();
                } else {
                    // A zero-height, full-width box with the inset modifier goes first, ahead of
                    // the scrim box.
                    SizeHelper.box(SizeModifiers.height(SizeModifiers.fillMaxWidth(listDefaults, 1.0f), 0.0f).then(InsetModifiers.DEFAULT), object5, 0);
                    AlignmentValue alignment = JobKey.BOTTOM;
                    // The scrim fills the full width and one third of the height, and the bottom
                    // alignment passed to its box policy places its content at the bottom.
                    Modifier scrimArea = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(listDefaults, 1.0f), 0.33333334f);
                    long transparent = ColorValue.TRANSPARENT;
                    ColorValue startColor = new ColorValue(transparent);
                    long endColor = ColorValue.withAlpha(ColorValue.BLACK, 0.8f);
                    // Vertical gradient from fully transparent to black at 0.8 alpha, wrapped by
                    // ScrimModifier and then given the worker callback.
                    Modifier scrim = ScrimModifier.wrap(Bits.background(scrimArea, Base64Encoder.brushOf(Values.listOf(new ColorValue[]{startColor, new ColorValue(endColor)})), null, 6));
                    boolean workerChanged = object5.changedValue(worker);
                    Object callback = object5.rememberedValue();
                    // The worker callback is rebuilt whenever the worker value changes, so the
                    // modifier never holds a stale worker.
                    if (workerChanged || callback == encoder) {
                        callback = new WorkerCallback(worker, (byte) 1);
                        object5.updateRememberedValue(callback);
                    }
                    Modifier withCallback = LayoutHelpers.withCallback(scrim, (Consumer) callback);
                    LayoutPolicy exit = SizeHelper.boxPolicy(alignment, false);
                    long pkey2 = object5.compoundKeyHash;
                    int ikey2 = (int) (pkey2 ^ (pkey2 >>> 32));
                    LocalMap recomposeScope2 = object5.currentLocalMap();
                    Modifier modifierLocal2 = Bits.materialize(object5, withCallback);
                    UiNodeDefaults.INSTANCE.getClass();
                    object5.startReusableNode();
                    if (object5.inserting) {
                        object5.createNode(key);
                    } else {
                        object5.useNode();
                    }
                    NodeUpdater.set(JobKey.SET_MEASURE_POLICY, object5, exit);
                    NodeUpdater.set(JobKey.SET_LOCAL_MAP, object5, recomposeScope2);
                    NodeUpdater.set(JobKey.SET_COMPOSITE_KEY, object5, ikey2);
                    NodeUpdater.sync(object5);
                    NodeUpdater.set(JobKey.SET_MODIFIER, object5, modifierLocal2);
                    // Content inside the scrim gets the content color the palette gives for a
                    // transparent background and is drawn through a remembered lambda that
                    // captures onAuth.
                    NextUpSettings.withColor(ColorPalette.contentColorFor((ColorPalette) object5.consume(ColorPaletteLocal.LOCAL), transparent), null, null, ComposableLambdas.rememberLambda(455260852, new ContentLambda(onAuth, (byte) 6), object5), object5, 3072, 6);
                    object5.endGroup(true);
                }
                return unit;
            case 7:
                Composer object6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Consumer body2 = (Consumer) accumulated;
                Supplier mapLongToZero = (Supplier) accumulated2;
                Modifier this2 = (Modifier) obj;
                // Returns a modifier built by body2. The derived state and the Animatable are
                // created only on the first composition, with the Animatable starting from the
                // state's current value.
                object6.startReplaceGroup(759876635);
                Object top3 = object6.rememberedValue();
                if (top3 == encoder) {
                    top3 = StateValueHelper.derive(mapLongToZero);
                    object6.updateRememberedValue(top3);
                }
                StateValue stateValue = (StateValue) top3;
                Object top4 = object6.rememberedValue();
                if (top4 == encoder) {
                    LongValue initial = (LongValue) stateValue.getValue();
                    long initialRaw = initial.raw;
                    top4 = new Animatable(initial, AnimationDefaults.CONVERTER, new LongValue(AnimationDefaults.THRESHOLD), 8);
                    object6.updateRememberedValue(top4);
                }
                Animatable animatable = (Animatable) top4;
                boolean animatableChanged = object6.changedInstance(animatable);
                Object top5 = object6.rememberedValue();
                if (animatableChanged || top5 == encoder) {
                    // The animation task is rebuilt only when the Animatable instance changes; the
                    // effect is keyed on Unit, so it is launched once and is not restarted by
                    // recomposition.
                    top5 = new AnimateTask(stateValue, animatable, null, (byte) 26);
                    object6.updateRememberedValue(top5);
                }
                Effects.launchedEffect((Function2) top5, object6, unit);
                AnimationState2 animationState2 = animatable.state;
                boolean stateChanged = object6.changedValue(animationState2);
                Object top6 = object6.rememberedValue();
                if (stateChanged || top6 == encoder) {
                    // Gives body2 a reader of the animation state rather than a snapshot, so the
                    // produced modifier sees each new animated value.
                    top6 = new StateReader(animationState2, (byte) 0);
                    object6.updateRememberedValue(top6);
                }
                Modifier executionScope = (Modifier) body2.apply((Supplier) top6);
                object6.endGroup(false);
                return executionScope;
            case 8:
                // Builds a new SortByEntryRow on every call and delegates all three arguments to
                // it.
                return new SortByEntryRow((UserDataStore) accumulated2, (Preferences) accumulated).invoke(obj, obj2, obj3);
            case 9:
                PairHolder pairHolder2 = (PairHolder) obj;
                MutableState itemState = (MutableState) accumulated;
                ItemModel itemModel = (ItemModel) accumulated2;
                Composer object8 = (Composer) obj2;
                int lastGroup6 = ((Integer) obj3).intValue();
                pairHolder2.getClass();
                // Same skip rule as the other branches; i is 0 here, so the false branch of the
                // conditional is always false.
                if (!object8.changed(lastGroup6 & 1, (lastGroup6 & 17) != 16 ? true : i != 0)) {
                    object8.skipCurrentGroup();
                } else {
                    // Two-slot row: one remembered lambda draws from itemModel, the other shows
                    // text from itemState.
                    LayoutHelpers.twoSlotRow(null, ComposableLambdas.rememberLambda(1515875383, new RowLambda(itemModel, (byte) 27), object8), ComposableLambdas.rememberLambda(-128073386, new StateText(itemState, (byte) 9), object8), null, object8, 432, 121);
                }
                return unit;
            case 10:
                Composer object9 = (Composer) obj2;
                int lastGroup7 = ((Integer) obj3).intValue();
                ContextProvider contextProvider = (ContextProvider) accumulated;
                PlayerHolder2 playerHolder = (PlayerHolder2) accumulated2;
                PairHolder pairHolder3 = (PairHolder) obj;
                pairHolder3.getClass();
                if (!object9.changed(lastGroup7 & 1, (lastGroup7 & 17) != 16)) {
                    object9.skipCurrentGroup();
                } else {
                    // Observes the channels setting as state, so the row recomposes when the
                    // setting changes.
                    MutableState channelsState = AnimationUtils.observeSetting(playerHolder, PlayerHolder2.LEANBACK_CHANNELS, object9);
                    Modifier channelsModifier = Icon.preferenceModifier(listDefaults, "leanback_channels_enabled", false, object9, 6);
                    // Non-short-circuit or makes both changed checks run every time, keeping the
                    // Composer's reads in the same order on each composition.
                    boolean toggleChanged = object9.changedValue(channelsState) | object9.changedInstance(contextProvider);
                    Object toggle = object9.rememberedValue();
                    if (toggleChanged || toggle == encoder) {
                        toggle = new ToggleAction(contextProvider, channelsState, (byte) 14);
                        object9.updateRememberedValue(toggle);
                    }
                    // The toggle action is rebuilt when the setting state or the context provider
                    // changes; the trailing text lambda shows the current setting value.
                    OptionPicker.settingItem((Supplier) toggle, Icon.CHANNELS_TITLE, channelsModifier, false, null, Icon.CHANNELS_CONTENT, null, ComposableLambdas.rememberLambda(578875634, new StateText(channelsState, (byte) 13), object9), object9, 817889328, 1400);
                }
                return unit;
            case 11:
                PairHolder pairHolder4 = (PairHolder) obj;
                Navigator navigator2 = (Navigator) accumulated;
                GuideSettings guideSettings = (GuideSettings) accumulated2;
                Composer object10 = (Composer) obj2;
                int lastGroup9 = ((Integer) obj3).intValue();
                pairHolder4.getClass();
                if (!object10.changed(lastGroup9 & 1, (lastGroup9 & 17) != 16)) {
                    object10.skipCurrentGroup();
                } else {
                    // Channel order row: selecting it runs a remembered action on the navigator,
                    // rebuilt only when the navigator instance changes, and its text shows the
                    // observed order setting.
                    MutableState orderState = AnimationUtils.observeSetting(guideSettings, GuideSettings.CHANNEL_ORDER, object10);
                    Modifier smartModifier2 = Icon.preferenceModifier(listDefaults, "/livetv/guide/channel-order", false, object10, 6);
                    boolean navigatorChanged2 = object10.changedInstance(navigator2);
                    Object orderAction = object10.rememberedValue();
                    if (navigatorChanged2 || orderAction == encoder) {
                        orderAction = new NavigateAction(navigator2, (byte) 13);
                        object10.updateRememberedValue(orderAction);
                    }
                    OptionPicker.settingItem((Supplier) orderAction, GuideLabels.CHANNEL_ORDER_TITLE, smartModifier2, false, null, ComposableLambdas.rememberLambda(-229945577, new StateText(orderState, (byte) 24), object10), null, null, object10, 12582960, 1912);
                }
                return unit;
            case 12:
                PairHolder pairHolder5 = (PairHolder) obj;
                Context ctx = (Context) accumulated;
                PlayerHolder2 reportHolder = (PlayerHolder2) accumulated2;
                Composer object11 = (Composer) obj2;
                int lastGroup11 = ((Integer) obj3).intValue();
                pairHolder5.getClass();
                if (!object11.changed(lastGroup11 & 1, (lastGroup11 & 17) != 16)) {
                    object11.skipCurrentGroup();
                } else {
                    // Each dependency is fetched from the current scope with inject and is fetched
                    // again when the scope changes or the slot is empty; otherwise the stored
                    // instance is reused.
                    KoinScope scopeA = ScopeLocals.current(object11);
                    // The null check goes through the Composer even though its value never varies,
                    // so the reads stay aligned with the slot layout.
                    boolean dispatcherChanged = object11.changedValue(null) | object11.changedValue(scopeA);
                    Object top9 = object11.rememberedValue();
                    Dispatcher2 upgradePrompter = (Dispatcher2) (dispatcherChanged || top9 == encoder ? SizeConversions.inject(Dispatcher2.class, scopeA, null, null, object11) : top9);
                    KoinScope scopeA2 = ScopeLocals.current(object11);
                    boolean sessionChanged = object11.changedValue(null) | object11.changedValue(scopeA2);
                    Object top10 = object11.rememberedValue();
                    SessionHolder deviceManager = (SessionHolder) (sessionChanged || top10 == encoder ? SizeConversions.inject(SessionHolder.class, scopeA2, null, null, object11) : top10);
                    Modifier smartModifier3 = Icon.preferenceModifier(listDefaults, "report_device_profile", false, object11, 6);
                    // The enable task depends on all four inputs, so a change to any of them
                    // rebuilds it before the switch preference is drawn.
                    boolean taskChanged = object11.changedInstance(ctx) | object11.changedInstance(reportHolder) | object11.changedInstance(deviceManager) | object11.changedInstance(upgradePrompter);
                    Object top11 = object11.rememberedValue();
                    if (taskChanged || top11 == encoder) {
                        ReportProfileTask task = new ReportProfileTask(ctx, reportHolder, deviceManager, upgradePrompter, null);
                        object11.updateRememberedValue(task);
                        top11 = task;
                    }
                    Function2 onEnable = (Function2) top11;
                    boolean ctxChanged = object11.changedInstance(ctx);
                    Object top12 = object11.rememberedValue();
                    if (ctxChanged || top12 == encoder) {
                        // Two context actions with different tags are passed as the two Consumer
                        // callbacks of the switch preference.
                        top12 = new ContextAction(ctx, (byte) 6);
                        object11.updateRememberedValue(top12);
                    }
                    Consumer onChange = (Consumer) top12;
                    boolean ctxChanged2 = object11.changedInstance(ctx);
                    Object top13 = object11.rememberedValue();
                    if (ctxChanged2 || top13 == encoder) {
                        top13 = new ContextAction(ctx, (byte) 7);
                        object11.updateRememberedValue(top13);
                    }
                    ComposeBinding.switchPreference(onEnable, smartModifier3, onChange, (Consumer) top13, null, SettingsKeys.REPORT_PROFILE_TITLE, object11, 1572912);
                }
                return unit;
            case 13:
                // resolves the span's font and applies it as a typeface span
                SpanStyleData styleData = (SpanStyleData) obj;
                Spannable spannable = (Spannable) accumulated2;
                SpanContext spanContext = (SpanContext) accumulated;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                // A missing weight falls back to the default, a missing style to 0 and a missing
                // synthesis to 65535, before the cache's resolver is queried.
                FontFamilyRef fontFamily = styleData.fontFamily;
                AccountParams accountParams = styleData.fontWeight;
                if (accountParams == null) {
                    accountParams = AccountParams.DEFAULT;
                }
                FontStyleValue fontStyle = styleData.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : i;
                FontSynthesisValue synthesis = styleData.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceCache cache = (TypefaceCache) spanContext.owner;
                ResolvedTypeface resolved = ((FontResolver) cache.resolver).resolve(fontFamily, accountParams, styleValue, synthesisValue);
                Typeface typeface;
                // When the result is not a ResolvedTypeface, a new entry is pushed onto the cache
                // chained to the previous last entry and its value is used; otherwise the resolved
                // value is the typeface.
                if (!(resolved instanceof ResolvedTypeface)) {
                    TypefaceEntry previous = cache.lastEntry;
                    Object entryValue = (cache.lastEntry = new TypefaceEntry(resolved, previous)).value;
                    entryValue.getClass();
                    typeface = (Typeface) entryValue;
                } else {
                    Object resolvedValue = resolved.value;
                    resolvedValue.getClass();
                    typeface = (Typeface) resolvedValue;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either boundary
                // does not take on the typeface.
                spannable.setSpan(new TextStyleSpan(typeface, (byte) 2), start, end, 33);
                return unit;
            case 14:
                Supplier mapLongToZero2 = (Supplier) accumulated2;
                Composer object12 = (Composer) obj2;
                int lastGroup13 = ((Integer) obj3).intValue();
                ContentScope contentScope2 = (ContentScope) obj;
                MutableState buttonState = (MutableState) accumulated;
                contentScope2.getClass();
                if (!object12.changed(lastGroup13 & 1, (lastGroup13 & 17) != 16)) {
                    object12.skipCurrentGroup();
                } else {
                    // The primary button calls the captured supplier. The secondary button's
                    // action wraps buttonState and is created only when the slot is empty.
                    SettingsKeys.button(mapLongToZero2, null, false, null, null, null, ComposeRuntime.PRIMARY_CONTENT, object12, 100663296, 254);
                    Object dismissAction = object12.rememberedValue();
                    if (dismissAction == encoder) {
                        dismissAction = new LambdaWrapper(buttonState, (byte) 27);
                        object12.updateRememberedValue(dismissAction);
                    }
                    SettingsKeys.button((Supplier) dismissAction, null, false, null, null, null, ComposeRuntime.SECONDARY_CONTENT, object12, 100663302, 254);
                    // An 8-wide spacer follows the two buttons, then BodyReader content is shown.
                    SetFactory.spacer(object12, SizeModifiers.width(listDefaults, 8.0f));
                    BodyReader.show(null, object12, 0, 1);
                }
                return unit;
            default:
                ComposeContentLambda2 function2 = (ComposeContentLambda2) accumulated2;
                PointerTarget target = (PointerTarget) accumulated;
                Modifier receiver = (Modifier) obj;
                Composer object13 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Returns a pointer-input modifier. The coroutine scope and the press state,
                // initially null, are created once and kept across compositions.
                object13.startReplaceGroup(-102778667);
                Object top14 = object13.rememberedValue();
                if (top14 == encoder) {
                    top14 = Effects.rememberCoroutineScope(object13);
                    object13.updateRememberedValue(top14);
                }
                CoroutineScopeRef coroutineScope = (CoroutineScopeRef) top14;
                Object top15 = object13.rememberedValue();
                if (top15 == encoder) {
                    top15 = MediaUtils.mutableStateOf(null);
                    object13.updateRememberedValue(top15);
                }
                MutableState pressState = (MutableState) top15;
                // Wraps the content lambda in updated state, so a handler that is kept can still
                // reach the newest lambda without being rebuilt for every new lambda instance.
                MutableState latestContent = MediaUtils.rememberUpdatedState(function2, object13);
                boolean targetChanged = object13.changedValue(target);
                Object top16 = object13.rememberedValue();
                if (targetChanged || top16 == encoder) {
                    top16 = new TargetObserver(pressState, target, (byte) 24);
                    object13.updateRememberedValue(top16);
                }
                // Disposable effect keyed on target, with an observer that shares pressState; a
                // new target disposes the old observer and registers a new one.
                Effects.disposableEffect(target, (Consumer) top16, object13);
                boolean handlerChanged = object13.changedInstance(coroutineScope) | object13.changedValue(target) | object13.changedValue(latestContent);
                Object top17 = object13.rememberedValue();
                if (handlerChanged || top17 == encoder) {
                    // The handler is rebuilt when the scope, the target or the updated-state
                    // holder changes, and the modifier is then built from the target and that
                    // handler.
                    top17 = new PointerHandler(coroutineScope, pressState, target, latestContent);
                    object13.updateRememberedValue(top17);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) top17;
                PointerInputModifier pointerModifier = new PointerInputModifier(target, null, pointerInputEventHandler, 6);
                object13.endGroup(false);
                return pointerModifier;
        }
    }
}
