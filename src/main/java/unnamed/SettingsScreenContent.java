/*
 * Draws one settings row, picked by screenId, each time invoke is called with a row scope, a
 * composer and int change flags. Most cases follow one path. They read a setting's state from
 * settingsHost through SettingsStateHelper with a Context2 key, and build a modifier from a route
 * path with Icon.forRoute. They then remember a click handler built from viewModel and a byte id,
 * and pass the handler, a title, the modifier and a content lambda to
 * OptionPicker.renderContentPanel. Cases 4 and 14 and the default first find the label of the
 * stored value in an option list, and cases 10 and 11 hand the call to CodecLevelEntryRow. When
 * the composer reports that no work is needed, the row calls skipToGroupEnd and draws nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.ListIterator;
import kotlin.Unit;

public final class SettingsScreenContent implements ThreeArgFunction {
    /**
     * Chooses the branch in invoke. Values 10 and 11 are passed on unchanged to
     * CodecLevelEntryRow, and any value outside 0 to 14 falls into the default age-rating entry.
     */
    public final byte screenId;
    /**
     * Holds the observed setting values; each case reads it through SettingsStateHelper with its
     * own Context2 key.
     */
    public final Context2 settingsHost;
    /**
     * Passed into every click handler; when the composer reports it as changed, the remembered
     * handler is built again.
     */
    public final Preferences viewModel;

    public SettingsScreenContent(Context2 settingsHost, Preferences viewModel, byte screenId) {
        this.screenId = screenId;
        this.settingsHost = settingsHost;
        this.viewModel = viewModel;
    }

    // Each screenId renders a single settings entry.
    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedFlags) {
        byte b = this.screenId;
        // Label used by case 14 and the default when no option matches the stored value; case 4
        // uses a resource string instead.
        String str = "";
        // Returned by every branch except 10 and 11, which return whatever the delegate returns.
        Unit unit = Unit.INSTANCE;
        // Shared locals filled by several cases; only one case runs per call, so they never carry
        // values from one entry to another.
        Base64Encoder composer;
        ListItemDefaults listItemDefaults;
        Preferences viewModel;
        Context2 viewModel2;
        switch (b) {
            case 0:
                // The untyped arguments are cast to the row scope, the composer and the int change
                // flags; a wrong type throws ClassCastException before anything is drawn.
                PairHolder row28 = (PairHolder) rowScope;
                Composer composer12 = (Composer) composerObject;
                int intValue10 = (Integer) changedFlags;
                // getClass() throws NullPointerException here when the row scope is null, so a
                // null scope fails before any composer work.
                row28.getClass();
                // The low bit of the flags is the first argument. The second is false only when
                // bit 16 is set and bit 1 is clear: flags 16 give 16 & 17 = 16, so false, while 0
                // or 17 give true.
                if (composer12.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Compared by reference with rememberedValue to tell that the remembered slot
                    // is still empty.
                    Base64Encoder composer13 = DefaultHolder.DEFAULT;
                    ListItemDefaults listItemDefaults2 = ListItemDefaults.INSTANCE;
                    Preferences viewModel3 = this.viewModel;
                    // Both values travel in an Object array and are cast back below. Index 0 is
                    // the collected theme state and index 1 is the modifier for the route path.
                    Object[] row29 = new Object[]{SettingsStateHelper.collectState(this.settingsHost, Context2.THEME, composer12), Icon.forRoute(listItemDefaults2, "/customization/theme", false, composer12, 6)};
                    // The changed check has to come before rememberedValue is read, because the
                    // two together decide whether the stored handler is reused.
                    boolean row30 = composer12.changed(viewModel3);
                    Object renderContentPanel10 = composer12.rememberedValue();
                    // A new handler is built and stored only when viewModel changed or the slot
                    // still holds the DEFAULT marker; otherwise the instance from an earlier call
                    // is reused.
                    if (row30 || renderContentPanel10 == composer13) {
                        renderContentPanel10 = new SettingsNavigation(viewModel3, (byte) 10);
                        composer12.updateRememberedValue(renderContentPanel10);
                    }
                    // The content lambda wraps the collected state so the row shows the current
                    // value. The title comes from Icon, and the trailing int pair is the same for
                    // every entry except case 13.
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel10, Icon.THEME_TITLE, (Modifier) row29[1], false, null, ComposableLambdas.rememberLambda(-1507354292, new SettingsItemContent((MutableState) row29[0], (byte) 15), composer12), null, null, composer12, 12582960, 1912);
                } else {
                    // Skipped calls collect no state and build no handler, so the remembered
                    // handler from the last executed call stays in place.
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 1:
                PairHolder row35 = (PairHolder) rowScope;
                Composer composer16 = (Composer) composerObject;
                int intValue13 = (Integer) changedFlags;
                row35.getClass();
                // Same path as case 0, but the shared locals are used instead of case-local ones;
                // clock state and route, handler id 7, content id 11.
                if (composer16.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    // Clock setting and its route; the array layout matches case 0, with the state
                    // at index 0 and the modifier at index 1.
                    Object[] row36 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.CLOCK, composer16), Icon.forRoute(listItemDefaults, "/customization/clock", false, composer16, 6)};
                    boolean row37 = composer16.changed(viewModel);
                    Object renderContentPanel11 = composer16.rememberedValue();
                    if (row37 || renderContentPanel11 == composer) {
                        renderContentPanel11 = new SettingsNavigation(viewModel, (byte) 7);
                        composer16.updateRememberedValue(renderContentPanel11);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel11, Icon.CLOCK_TITLE, (Modifier) row36[1], false, null, ComposableLambdas.rememberLambda(-222291763, new SettingsItemContent((MutableState) row36[0], (byte) 11), composer16), null, null, composer16, 12582960, 1912);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 2:
                PairHolder row38 = (PairHolder) rowScope;
                Composer composer17 = (Composer) composerObject;
                int intValue14 = (Integer) changedFlags;
                row38.getClass();
                // Same path as case 1 for the watch-indicators key; only the handler id 8 and
                // content id 12 differ.
                if (composer17.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row39 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.WATCH_INDICATORS, composer17), Icon.forRoute(listItemDefaults, "/customization/watch-indicators", false, composer17, 6)};
                    boolean row40 = composer17.changed(viewModel);
                    Object renderContentPanel12 = composer17.rememberedValue();
                    if (row40 || renderContentPanel12 == composer) {
                        renderContentPanel12 = new SettingsNavigation(viewModel, (byte) 8);
                        composer17.updateRememberedValue(renderContentPanel12);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel12, Icon.WATCH_INDICATORS_TITLE, (Modifier) row39[1], false, null, ComposableLambdas.rememberLambda(1062770766, new SettingsItemContent((MutableState) row39[0], (byte) 12), composer17), null, null, composer17, 12582960, 1912);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 3:
                PairHolder row41 = (PairHolder) rowScope;
                Composer composer18 = (Composer) composerObject;
                int intValue15 = (Integer) changedFlags;
                row41.getClass();
                // Same path as case 1 for the backdrop key, with handler id 9 and content id 14.
                if (composer18.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row42 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.BACKDROP, composer18), Icon.forRoute(listItemDefaults, "/customization/backdrop", false, composer18, 6)};
                    boolean row43 = composer18.changed(viewModel);
                    Object renderContentPanel13 = composer18.rememberedValue();
                    if (row43 || renderContentPanel13 == composer) {
                        renderContentPanel13 = new SettingsNavigation(viewModel, (byte) 9);
                        composer18.updateRememberedValue(renderContentPanel13);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel13, Icon.BACKDROP_TITLE, (Modifier) row42[1], false, null, ComposableLambdas.rememberLambda(-1947134001, new SettingsItemContent((MutableState) row42[0], (byte) 14), composer18), null, null, composer18, 12582960, 1912);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 4:
                PairHolder row31 = (PairHolder) rowScope;
                Composer composer14 = (Composer) composerObject;
                int intValue11 = (Integer) changedFlags;
                row31.getClass();
                // Unlike the cases above, the stored value is turned into a label here before
                // drawing, so the row shows text rather than wrapping a state.
                if (composer14.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Collected as a value state so that getValue can be compared as a number with
                    // each option.
                    ObservableState state = SettingsStateHelper.collectValueState(this.settingsHost, Context2.NEXT_UP_CUTOFF, composer14);
                    Object matched2 = null;
                    // Linear search from index 0 over the cutoff options that stops at the first
                    // entry whose value equals the stored value. The cast of the list iterator to
                    // OptionIterator throws if the list hands back another iterator type.
                    ListIterator listIterator2 = EmptyLists.cutoffOptions(composer14).listIterator(0);
                    while (true) {
                        OptionIterator optionIterator2 = (OptionIterator) listIterator2;
                        if (optionIterator2.hasNext()) {
                            Object next2 = optionIterator2.next();
                            // Both sides are narrowed with intValue, so a stored 5 matches an
                            // option holding 5 however either number is boxed.
                            if (((Number) ((SizeEntry) next2).value).intValue() == ((Number) state.getValue()).intValue()) {
                                matched2 = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    SizeEntry pair2 = (SizeEntry) matched2;
                    // No match, including an empty option list, leaves the label null.
                    String string = pair2 != null ? (String) pair2.label : null;
                    // With no matching option, the label is read from a string resource through
                    // the composer instead.
                    if (string == null) {
                        string = ResourceStrings.groupedString(composer14, 1980552544, 2131886317, composer14, false);
                    } else {
                        // With a label found, a replace group keyed 1980550405 is opened and
                        // closed at once in place of the resource lookup.
                        composer14.startReplaceGroup(1980550405);
                        composer14.end(false);
                    }
                    Modifier routeScope = Icon.forRoute(ListItemDefaults.INSTANCE, "/home/next-up-cutoff", false, composer14, 6);
                    // Same remember check as the other entries, but reading this.viewModel
                    // directly rather than through a local.
                    boolean viewModelChanged = composer14.changed(this.viewModel);
                    Object remembered = composer14.rememberedValue();
                    if (viewModelChanged || remembered == DefaultHolder.DEFAULT) {
                        remembered = new SettingsNavigation(this.viewModel, (byte) 12);
                        composer14.updateRememberedValue(remembered);
                    }
                    // ValueItemContent is given the resolved text, so a stored value with no
                    // matching option still shows the resource string.
                    OptionPicker.renderContentPanel((Supplier) remembered, MetadataParser.NEXT_UP_CUTOFF_TITLE, routeScope, false, null, ComposableLambdas.rememberLambda(-1899988667, new ValueItemContent(string, (byte) 3), composer14), null, null, composer14, 12582960, 1912);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 5:
                PairHolder row44 = (PairHolder) rowScope;
                Composer composer19 = (Composer) composerObject;
                int intValue16 = (Integer) changedFlags;
                row44.getClass();
                // Same path as case 1, for the playback buffer-length key; the title comes from
                // SettingsKeys, with handler id 20 and content id 29.
                if (composer19.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row45 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.BUFFER_LENGTH, composer19), Icon.forRoute(listItemDefaults, "/playback/buffer-length", false, composer19, 6)};
                    boolean row46 = composer19.changed(viewModel);
                    Object renderContentPanel14 = composer19.rememberedValue();
                    if (row46 || renderContentPanel14 == composer) {
                        renderContentPanel14 = new SettingsNavigation(viewModel, (byte) 20);
                        composer19.updateRememberedValue(renderContentPanel14);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel14, SettingsKeys.BUFFER_LENGTH_TITLE, (Modifier) row45[1], false, null, ComposableLambdas.rememberLambda(-675884281, new SettingsItemContent((MutableState) row45[0], (byte) 29), composer19), null, null, composer19, 12582960, 1912);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 6:
                PairHolder row = (PairHolder) rowScope;
                Composer composer2 = (Composer) composerObject;
                int intValue = (Integer) changedFlags;
                row.getClass();
                // Same path as case 1 for the refresh-rate switching key, with handler id 27.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row2 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.REFRESH_RATE_SWITCHING, composer2), Icon.forRoute(listItemDefaults, "/playback/refresh-rate-switching-behavior", false, composer2, 6)};
                    boolean row3 = composer2.changed(viewModel);
                    Object renderContentPanel = composer2.rememberedValue();
                    if (row3 || renderContentPanel == composer) {
                        renderContentPanel = new SettingsNavigation(viewModel, (byte) 27);
                        composer2.updateRememberedValue(renderContentPanel);
                    }
                    // This case and cases 7, 9, 12 and 13 wrap the state in
                    // SwitchedComposableLambda rather than SettingsItemContent.
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel, SettingsKeys.REFRESH_RATE_SWITCHING_TITLE, (Modifier) row2[1], false, null, ComposableLambdas.rememberLambda(-1424153372, new SwitchedComposableLambda((MutableState) row2[0], (byte) 4), composer2), null, null, composer2, 12582960, 1912);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 7:
                PairHolder row4 = (PairHolder) rowScope;
                Composer composer3 = (Composer) composerObject;
                int intValue2 = (Integer) changedFlags;
                row4.getClass();
                // Same path as case 6 for the zoom-mode key, with handler id 24 and content id 2.
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row5 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.ZOOM_MODE, composer3), Icon.forRoute(listItemDefaults, "/playback/zoom-mode", false, composer3, 6)};
                    boolean row6 = composer3.changed(viewModel);
                    Object renderContentPanel2 = composer3.rememberedValue();
                    if (row6 || renderContentPanel2 == composer) {
                        renderContentPanel2 = new SettingsNavigation(viewModel, (byte) 24);
                        composer3.updateRememberedValue(renderContentPanel2);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel2, SettingsKeys.ZOOM_MODE_TITLE, (Modifier) row5[1], false, null, ComposableLambdas.rememberLambda(940312098, new SwitchedComposableLambda((MutableState) row5[0], (byte) 2), composer3), null, null, composer3, 12582960, 1912);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 8:
                PairHolder row7 = (PairHolder) rowScope;
                Composer composer4 = (Composer) composerObject;
                int intValue3 = (Integer) changedFlags;
                row7.getClass();
                // This case also collects a map of duration labels, so the array holds three
                // values instead of two.
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    // Index 0 is the stored duration state, index 1 the duration label map and
                    // index 2 the route modifier, so the modifier is read from index 2 below.
                    Object[] row8 = new Object[]{SettingsStateHelper.collectValueState(viewModel2, Context2.RESUME_SUBTRACT_DURATION, composer4), SizeConversions.durationLabels(composer4), Icon.forRoute(listItemDefaults, "/playback/resume-subtract-duration", false, composer4, 6)};
                    boolean row9 = composer4.changed(viewModel);
                    Object renderContentPanel3 = composer4.rememberedValue();
                    if (row9 || renderContentPanel3 == composer) {
                        renderContentPanel3 = new SettingsNavigation(viewModel, (byte) 21);
                        composer4.updateRememberedValue(renderContentPanel3);
                    }
                    // TextLookupComposable gets both the label map and the state; the casts to
                    // LinkedHashMap and MutableState throw if durationLabels or collectValueState
                    // return other types.
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel3, SettingsKeys.RESUME_SUBTRACT_DURATION_TITLE, (Modifier) row8[2], false, null, ComposableLambdas.rememberLambda(1254617545, new TextLookupComposable((LinkedHashMap) row8[1], (MutableState) row8[0], (byte) 0), composer4), null, null, composer4, 12582960, 1912);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 9:
                PairHolder row10 = (PairHolder) rowScope;
                Composer composer5 = (Composer) composerObject;
                int intValue4 = (Integer) changedFlags;
                row10.getClass();
                // Same path as case 6 for the audio-behavior key, with handler id 26 and content
                // id 3.
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row11 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.AUDIO_BEHAVIOR, composer5), Icon.forRoute(listItemDefaults, "/playback/audio-behavior", false, composer5, 6)};
                    boolean row12 = composer5.changed(viewModel);
                    Object renderContentPanel4 = composer5.rememberedValue();
                    if (row12 || renderContentPanel4 == composer) {
                        renderContentPanel4 = new SettingsNavigation(viewModel, (byte) 26);
                        composer5.updateRememberedValue(renderContentPanel4);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel4, SettingsKeys.AUDIO_BEHAVIOR_TITLE, (Modifier) row11[1], false, null, ComposableLambdas.rememberLambda(-373729465, new SwitchedComposableLambda((MutableState) row11[0], (byte) 3), composer5), null, null, composer5, 12582960, 1912);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 10:
            case 11:
                // Passed on with the same screenId, so the delegate itself has to tell 10 from 11.
                // Its result is returned in place of Unit, and this method does no composer work
                // for these ids.
                return new CodecLevelEntryRow(this.settingsHost, this.viewModel, b).invoke(rowScope, composerObject, changedFlags);
            case 12:
                PairHolder row19 = (PairHolder) rowScope;
                Composer composer8 = (Composer) composerObject;
                int intValue7 = (Integer) changedFlags;
                row19.getClass();
                // Same path as case 6, but the handler type changes from here on.
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row20 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.NEXT_UP_BEHAVIOR, composer8), Icon.forRoute(listItemDefaults, "/playback/next-up/behavior", false, composer8, 6)};
                    boolean row21 = composer8.changed(viewModel);
                    Object renderContentPanel7 = composer8.rememberedValue();
                    if (row21 || renderContentPanel7 == composer) {
                        // Cases 12, 13, 14 and the default remember a NavigationChangeHandler
                        // instead of a SettingsNavigation; its byte ids are separate from
                        // SettingsNavigation's.
                        renderContentPanel7 = new NavigationChangeHandler(viewModel, (byte) 0);
                        composer8.updateRememberedValue(renderContentPanel7);
                    }
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel7, NextUpSettings.NEXT_UP_BEHAVIOR_TITLE, (Modifier) row20[1], false, null, ComposableLambdas.rememberLambda(622068917, new SwitchedComposableLambda((MutableState) row20[0], (byte) 11), composer8), null, null, composer8, 12582960, 1912);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 13:
                PairHolder row22 = (PairHolder) rowScope;
                Composer composer9 = (Composer) composerObject;
                int intValue8 = (Integer) changedFlags;
                row22.getClass();
                // Same path as case 12 for the inactivity-prompt key, with handler id 5.
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer = DefaultHolder.DEFAULT;
                    listItemDefaults = ListItemDefaults.INSTANCE;
                    viewModel = this.viewModel;
                    viewModel2 = this.settingsHost;
                    Object[] row23 = new Object[]{SettingsStateHelper.collectState(viewModel2, Context2.INACTIVITY_PROMPT, composer9), Icon.forRoute(listItemDefaults, "/playback/inactivity-prompt", false, composer9, 6)};
                    boolean row24 = composer9.changed(viewModel);
                    Object renderContentPanel8 = composer9.rememberedValue();
                    if (row24 || renderContentPanel8 == composer) {
                        renderContentPanel8 = new NavigationChangeHandler(viewModel, (byte) 5);
                        composer9.updateRememberedValue(renderContentPanel8);
                    }
                    // The only entry that passes AuthenticateMethod.INACTIVITY_PROMPT_SUPPORTING
                    // in the slot the others leave null. Its trailing ints also differ from the
                    // 12582960 and 1912 pair used elsewhere.
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel8, AuthenticateMethod.INACTIVITY_PROMPT_TITLE, (Modifier) row23[1], false, null, ComposableLambdas.rememberLambda(1029900871, new SwitchedComposableLambda((MutableState) row23[0], (byte) 13), composer9), AuthenticateMethod.INACTIVITY_PROMPT_SUPPORTING, null, composer9, 113246256, 1656);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 14:
                PairHolder row25 = (PairHolder) rowScope;
                Composer composer10 = (Composer) composerObject;
                int intValue9 = (Integer) changedFlags;
                row25.getClass();
                // Builds a label like case 4, but with values compared as longs and a different
                // fallback.
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The timeout state is read as a value state and compared through longValue.
                    ObservableState timeoutState = SettingsStateHelper.collectValueState(this.settingsHost, Context2.SCREENSAVER_TIMEOUT, composer10);
                    Object matched = null;
                    // Same first-match search as case 4, over the timeout options.
                    ListIterator listIterator = PreferenceOptions.timeoutOptions(composer10).listIterator(0);
                    while (true) {
                        OptionIterator optionIterator = (OptionIterator) listIterator;
                        if (optionIterator.hasNext()) {
                            Object next = optionIterator.next();
                            // Each option holds a LongValue2 whose rawValue goes through
                            // toLongValue before it is compared with the state's long value.
                            if (LongValue2.toLongValue(((LongValue2) ((SizeEntry) next).value).rawValue) == ((Number) timeoutState.getValue()).longValue()) {
                                matched = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    SizeEntry pair = (SizeEntry) matched;
                    // With no match, str keeps the value it was given at the top of invoke; unlike
                    // case 4, no resource string is read.
                    String str2 = pair != null ? (String) pair.label : null;
                    if (str2 != null) {
                        str = str2;
                    }
                    Modifier row26 = Icon.forRoute(ListItemDefaults.INSTANCE, "/customization/screensaver/timeout", false, composer10, 6);
                    // The marker is held as Object here, but it is still compared by reference
                    // against the remembered slot.
                    Object composer11 = DefaultHolder.DEFAULT;
                    boolean row27 = composer10.changed(this.viewModel);
                    Object renderContentPanel9 = composer10.rememberedValue();
                    if (row27 || renderContentPanel9 == composer11) {
                        // The handler id 10 is separate from SettingsNavigation's id 10 in case 0,
                        // since the handler type differs.
                        renderContentPanel9 = new NavigationChangeHandler(this.viewModel, (byte) 10);
                        composer10.updateRememberedValue(renderContentPanel9);
                    }
                    // The label string is captured once in ValueItemContent; a new label appears
                    // only when invoke runs again.
                    OptionPicker.renderContentPanel((Supplier) renderContentPanel9, Preconditions.SCREENSAVER_TIMEOUT_TITLE, row26, false, null, ComposableLambdas.rememberLambda(891411939, new ValueItemContent(str, (byte) 8), composer10), null, null, composer10, 12582960, 1912);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            default:
                PairHolder row33 = (PairHolder) rowScope;
                Composer composer15 = (Composer) composerObject;
                int intValue12 = (Integer) changedFlags;
                row33.getClass();
                // Reached for screenId 15 and above and for negative ids, since a byte is signed.
                if (composer15.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Age rating is stored as a value state and compared through intValue, as in
                    // case 4.
                    ObservableState state2 = SettingsStateHelper.collectValueState(this.settingsHost, Context2.SCREENSAVER_AGE_RATING, composer15);
                    Object matched3 = null;
                    // Same first-match search as case 4, over the age-rating options.
                    ListIterator listIterator3 = PreferenceOptions.ageRatingOptions(composer15).listIterator(0);
                    while (true) {
                        OptionIterator optionIterator3 = (OptionIterator) listIterator3;
                        if (optionIterator3.hasNext()) {
                            Object next3 = optionIterator3.next();
                            if (((Number) ((SizeEntry) next3).value).intValue() == ((Number) state2.getValue()).intValue()) {
                                matched3 = next3;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    SizeEntry pair3 = (SizeEntry) matched3;
                    String str3 = pair3 != null ? (String) pair3.label : null;
                    // A missing match falls back to str as set at the top of invoke, as in case
                    // 14.
                    if (str3 != null) {
                        str = str3;
                    }
                    Modifier routeScope3 = Icon.forRoute(ListItemDefaults.INSTANCE, "/customization/screensaver/age-rating", false, composer15, 6);
                    boolean viewModelChanged3 = composer15.changed(this.viewModel);
                    Object remembered3 = composer15.rememberedValue();
                    if (viewModelChanged3 || remembered3 == DefaultHolder.DEFAULT) {
                        // Remembered under the same rule as the other entries: rebuilt only when
                        // viewModel changed or the slot is empty.
                        remembered3 = new NavigationChangeHandler(this.viewModel, (byte) 9);
                        composer15.updateRememberedValue(remembered3);
                    }
                    OptionPicker.renderContentPanel((Supplier) remembered3, Preconditions.SCREENSAVER_AGE_RATING_TITLE, routeScope3, false, null, ComposableLambdas.rememberLambda(-893991323, new ValueItemContent(str, (byte) 7), composer15), null, null, composer15, 12582960, 1912);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
        }
    }
}
