/*
 * Renders one row of a single-choice settings list for the option enum that the kind byte selects,
 * as the content function called once per list item. invoke receives the item scope, the row
 * index, the Composer and a change-flag int, and looks up the option at that index in the shared
 * OptionList. It tags the row with a prefix plus the option's name, and marks the row selected
 * when the shared MutableState holds that same option object. It then hands f4.k an
 * OptionSelectHandler built from the option, the onSelect Preferences and the state, plus two
 * ComposableLambdas.remember results. Kind 0 goes to SortByOptionContent and kind 13 to
 * renderRefreshRateOption; every other kind repeats the same steps inline with its own enum, tag
 * prefix and tag bytes.
 */
package unnamed;

import kotlin.Unit;

/**
 * One instance serves one settings list: kind is fixed at construction, so every call to invoke on
 * it takes the same branch.
 */
public final class SettingsOptionContent implements OptionRenderer {
    /**
     * Selects the branch of invoke: values 0 to 13 each have their own case, and any other value
     * falls through to the default branch, which casts items to ColorHolder.
     */
    public final byte kind;
    /**
     * Items are looked up by the index argument of invoke, and each element must be an instance of
     * the enum the kind expects, or the cast in that branch throws ClassCastException.
     */
    public final OptionList options;
    /**
     * Holds the chosen option; a row counts as selected only when getValue() returns the very same
     * object (== comparison), so a null value leaves every row unselected.
     */
    public final MutableState selectedState;
    /**
     * Passed unchanged into every OptionSelectHandler, and also given to the composer's h check,
     * so a different Preferences instance makes the branch build a new handler.
     */
    public final Preferences onSelect;

    /**
     * kind is the last constructor parameter although it is declared first, so callers pass the
     * byte after the three collaborators.
     */
    public SettingsOptionContent(OptionList options, MutableState selectedState, Preferences onSelect, byte kind) {
        this.kind = kind;
        this.options = options;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit defaultReturn = Unit.INSTANCE;
        // A value from L that is this same DEFAULT object forces a new handler to be built even
        // when none of the change checks returned true.
        Base64Encoder changedInvalid = DefaultHolder.DEFAULT;
        // Every inline branch passes this same z83.a as the first argument to dp0.s, as
        // renderRefreshRateOption does.
        z83 listItemDefaults = z83.a;
        OptionList localOptions = this.options;
        MutableState localState = this.selectedState;
        Preferences localOnSelect = this.onSelect;
        // kind selects which settings enum the option row is rendered for
        switch (b) {
            case 0:
                // Kind 0 builds a fresh SortByOptionContent on every call and returns its result,
                // so only this branch may return something other than Unit.INSTANCE.
                return new SortByOptionContent(localOptions, localState, localOnSelect).invoke(obj, obj2, obj3, obj4);
            case 1: {
                // The four arguments arrive untyped: the item scope, the row index as a Number
                // (intValue truncates a wider value such as a Long), the Composer and the change
                // flags; a wrong type throws ClassCastException here.
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                // Worked example of the merge: with changedBit 0, f(pair) false and d(index)
                // false, composed becomes 0 | 2 | 16 = 18. If the caller already set any bit in
                // mask 6 (values 2 or 4), f is not called and changedBit is kept as it is.
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                // The index gets the same treatment: mask 48 covers the values 16 and 32, and
                // d(index) is consulted only when the caller left both clear.
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                // The second argument is false only when composed & 147 equals 146, meaning 2, 16
                // and 128 are set and 1 is clear. For example, changedBit 128 with both checks
                // false gives 128 | 2 | 16 = 146, so Q gets (0, false), while changedBit 0 gives
                // 18 and Q gets (0, true).
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // index is used as given, so a value outside the list's range goes straight to
                    // OptionList.get.
                    BackdropBehavior behavior = (BackdropBehavior) localOptions.get(index);
                    // Each branch passes its own fixed int to Z and ends its true path with
                    // q(false); the two calls stay paired, and the else path calls neither of
                    // them.
                    composerBit.Z(-792457694);
                    // The tag is the prefix followed by the enum constant's name(), so renaming a
                    // constant changes the tag of its row.
                    String tag = LongHasher.concat("backdrop_behavior_", behavior.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == behavior, composerBit, 2);
                    // The checks are joined with | rather than ||, so f, d and h are each called
                    // on every pass, even after an earlier one returns true; the ordinal is what d
                    // receives for the option.
                    boolean check = composerBit.f(localState) | composerBit.d(behavior.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    // The object from L is reused unless a check returned true or L returned the
                    // DEFAULT object; in either case a new handler is built and passed to i0.
                    if (check || localE == changedInvalid) {
                        // The trailing bytes are not derived from kind: this branch passes 1 to
                        // OptionSelectHandler, 2 to OptionClickAction and 1 to OptionStateContent,
                        // and each case keeps its own triple.
                        localE = new OptionSelectHandler(behavior, localOnSelect, localState, (byte) 1);
                        composerBit.i0(localE);
                    }
                    // f4.k receives the handler cast to hp1, the click lambda, the modifier from
                    // dp0.s, four fixed false/null arguments, the state-content lambda, the
                    // composer and two fixed ints; every branch passes the same 805306416 and
                    // 1528.
                    f4.k((hp1) localE, ComposableLambdas.remember(-297414803, new OptionClickAction(behavior, (byte) 2), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-564103067, new OptionStateContent(behavior, localState, (byte) 1), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    // Reached when Q returns false; no option is read on this path, so neither the
                    // list nor the state is touched.
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 2: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    // Case 2 merges its flags exactly as case 1 does; only the enum, the prefix,
                    // the key ints and the tag bytes differ below.
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // Rows here are ClockBehavior values under the "clock_behavior_" prefix, with
                    // bytes 2 for the handler, 3 for the click action and 2 for the state content.
                    ClockBehavior clockBehavior = (ClockBehavior) localOptions.get(index);
                    composerBit.Z(-1942994564);
                    String tag = LongHasher.concat("clock_behavior_", clockBehavior.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == clockBehavior, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(clockBehavior.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(clockBehavior, localOnSelect, localState, (byte) 2);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(307189659, new OptionClickAction(clockBehavior, (byte) 3), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-922994781, new OptionStateContent(clockBehavior, localState, (byte) 2), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 3: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    // The operands of | are in the other order than in case 1, but the result is
                    // the same value.
                    composed = (composerBit.f(pair) ? 4 : 2) | changedBit;
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // AppTheme rows use the "app_theme_" prefix and bytes 3, 4 and 3 for the
                    // handler, click action and state content.
                    AppTheme theme = (AppTheme) localOptions.get(index);
                    composerBit.Z(-365425946);
                    String tag = LongHasher.concat("app_theme_", theme.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == theme, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(theme.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(theme, localOnSelect, localState, (byte) 3);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1570009911, new OptionClickAction(theme, (byte) 4), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-408631359, new OptionStateContent(theme, localState, (byte) 3), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 4: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = (composerBit.f(pair) ? 4 : 2) | changedBit;
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // WatchedIndicator rows use the "watched_indicator_" prefix and bytes 4, 5 and
                    // 4.
                    WatchedIndicator indicator = (WatchedIndicator) localOptions.get(index);
                    composerBit.Z(115680095);
                    String tag = LongHasher.concat("watched_indicator_", indicator.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == indicator, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(indicator.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(indicator, localOnSelect, localState, (byte) 4);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1695269064, new OptionClickAction(indicator, (byte) 5), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(509706288, new OptionStateContent(indicator, localState, (byte) 4), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 5: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // SectionType rows use the "section_type_" prefix and bytes 5, 6 and 6, so the
                    // click action and the state content share a byte here.
                    SectionType sectionType = (SectionType) localOptions.get(index);
                    composerBit.Z(921716475);
                    String tag = LongHasher.concat("section_type_", sectionType.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == sectionType, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(sectionType.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(sectionType, localOnSelect, localState, (byte) 5);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1230217212, new OptionClickAction(sectionType, (byte) 6), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-1154043380, new OptionStateContent(sectionType, localState, (byte) 6), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 6: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // GridDirection rows use the "grid_direction_" prefix and bytes 6, 7 and 7.
                    GridDirection direction = (GridDirection) localOptions.get(index);
                    composerBit.Z(1881000997);
                    String tag = LongHasher.concat("grid_direction_", direction.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == direction, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(direction.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(direction, localOnSelect, localState, (byte) 6);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(1617828694, new OptionClickAction(direction, (byte) 7), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(1351140430, new OptionStateContent(direction, localState, (byte) 7), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 7: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // PosterSize rows use the "poster_size_" prefix and bytes 7, 8 and 8.
                    PosterSize size = (PosterSize) localOptions.get(index);
                    composerBit.Z(-2014319280);
                    String tag = LongHasher.concat("poster_size_", size.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == size, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(size.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(size, localOnSelect, localState, (byte) 7);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(1279013715, new OptionClickAction(size, (byte) 8), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(1383596891, new OptionStateContent(size, localState, (byte) 8), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 8: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // ImageTypeOption rows use the "image_type_" prefix and bytes 8, 9 and 9.
                    ImageTypeOption imageType = (ImageTypeOption) localOptions.get(index);
                    composerBit.Z(-2139051435);
                    String tag = LongHasher.concat("image_type_", imageType.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == imageType, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(imageType.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(imageType, localOnSelect, localState, (byte) 8);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1855957578, new OptionClickAction(imageType, (byte) 9), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-605657938, new OptionStateContent(imageType, localState, (byte) 9), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 9: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // AudioBehavior rows use the "audio_behavior_" prefix and bytes 11, 12 and 12;
                    // the handler byte here is not kind plus one as it is in cases 1 to 8.
                    AudioBehavior audioBehavior = (AudioBehavior) localOptions.get(index);
                    composerBit.Z(-645455275);
                    String tag = LongHasher.concat("audio_behavior_", audioBehavior.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == audioBehavior, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(audioBehavior.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(audioBehavior, localOnSelect, localState, (byte) 11);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(1998631011, new OptionClickAction(audioBehavior, (byte) 12), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-1777348261, new OptionStateContent(audioBehavior, localState, (byte) 12), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 10: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // BufferLength rows use the "buffer_length_" prefix and bytes 13, 14 and 14.
                    BufferLength length = (BufferLength) localOptions.get(index);
                    composerBit.Z(-330104976);
                    String tag = LongHasher.concat("buffer_length_", length.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == length, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(length.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(length, localOnSelect, localState, (byte) 13);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1363831125, new OptionClickAction(length, (byte) 14), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(1303042227, new OptionStateContent(length, localState, (byte) 14), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 11: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // InactivityPrompt rows use the "inactivity_prompt_" prefix and bytes 16, 17
                    // and 17.
                    InactivityPrompt prompt = (InactivityPrompt) localOptions.get(index);
                    composerBit.Z(-917547424);
                    String tag = LongHasher.concat("inactivity_prompt_", prompt.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == prompt, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(prompt.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(prompt, localOnSelect, localState, (byte) 16);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-727642464, new OptionClickAction(prompt, (byte) 17), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(522657176, new OptionStateContent(prompt, localState, (byte) 17), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 12: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    // Items are cast to ButtonHolder but tagged with the "next_up_behavior_"
                    // prefix; the bytes are 17, 19 and 19.
                    ButtonHolder holder = (ButtonHolder) localOptions.get(index);
                    composerBit.Z(1390776301);
                    String tag = LongHasher.concat("next_up_behavior_", holder.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == holder, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(holder.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(holder, localOnSelect, localState, (byte) 17);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(1479444169, new OptionClickAction(holder, (byte) 19), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-1404907071, new OptionStateContent(holder, localState, (byte) 19), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
            case 13:
                // Kind 13 is handled by the private method below, which follows the same steps but
                // reads the fields directly instead of these locals.
                return renderRefreshRateOption(obj, obj2, obj3, obj4);
            // Every kind other than 0 to 13, such as 14, lands here and casts items to ColorHolder
            // under the "zoom_mode_" prefix, with bytes 20, 22 and 22; a list that does not hold
            // ColorHolder items fails at this cast rather than at the switch.
            default: {
                PairHolder pair = (PairHolder) obj;
                int index = ((Number) obj2).intValue();
                Composer composerBit = (Composer) obj3;
                int changedBit = ((Number) obj4).intValue();
                int composed;
                if ((changedBit & 6) == 0) {
                    composed = changedBit | (composerBit.f(pair) ? 4 : 2);
                } else {
                    composed = changedBit;
                }
                if ((changedBit & 48) == 0) {
                    composed |= composerBit.d(index) ? 32 : 16;
                }
                if (composerBit.Q(composed & 1, (composed & 147) != 146)) {
                    ColorHolder option = (ColorHolder) localOptions.get(index);
                    composerBit.Z(-273520642);
                    // As in the other branches, the tag comes from name(), so the row's tag
                    // follows the constant's declared name.
                    String tag = LongHasher.concat("zoom_mode_", option.name());
                    Modifier executionScope = dp0.s(listItemDefaults, tag, localState.getValue() == option, composerBit, 2);
                    boolean check = composerBit.f(localState) | composerBit.d(option.ordinal()) | composerBit.h(localOnSelect);
                    Object localE = composerBit.L();
                    if (check || localE == changedInvalid) {
                        localE = new OptionSelectHandler(option, localOnSelect, localState, (byte) 20);
                        composerBit.i0(localE);
                    }
                    f4.k((hp1) localE, ComposableLambdas.remember(-1939710629, new OptionClickAction(option, (byte) 22), composerBit), executionScope, false, null, null, null,
                            ComposableLambdas.remember(-1075549341, new OptionStateContent(option, localState, (byte) 22), composerBit), composerBit, 805306416, 1528);
                    composerBit.q(false);
                } else {
                    composerBit.T();
                }
                return defaultReturn;
            }
        }
    }

    /**
     * Renders one refresh-rate row for kind 13 with the same argument types, flag merge and
     * handler caching as the inline branches, and always returns Unit.INSTANCE.
     */
    private final Object renderRefreshRateOption(Object obj, Object obj2, Object obj3, Object obj4) {
        PairHolder pair = (PairHolder) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedBit = ((Number) obj4).intValue();
        // change flags for the item scope (bits 1-2) and the index (bits 4-5)
        int composed;
        if ((changedBit & 6) == 0) {
            composed = (composer.f(pair) ? 4 : 2) | changedBit;
        } else {
            composed = changedBit;
        }
        if ((changedBit & 48) == 0) {
            composed |= composer.d(index) ? 32 : 16;
        }
        // Same rule as in invoke: Q's second argument is false only when composed & 147 equals
        // 146, and then only T runs.
        if (composer.Q(composed & 1, (composed & 147) != 146)) {
            RefreshRateOption option = (RefreshRateOption) this.options.get(index);
            composer.Z(938347190);
            // Rows use the "refresh_rate_switching_" prefix, and selection is identity between the
            // option and the state's value.
            String tag = LongHasher.concat("refresh_rate_switching_", option.name());
            MutableState selectedState = this.selectedState;
            boolean isSelected = selectedState.getValue() == option;
            Modifier executionScope = dp0.s(z83.a, tag, isSelected, composer, 2);
            boolean check = composer.f(selectedState) | composer.d(option.ordinal());
            Preferences onSelect = this.onSelect;
            // The check is split over two statements but still combines with |, so f, d and h all
            // run on every pass.
            check = check | composer.h(onSelect);
            Object localE = composer.L();
            // Compares against DefaultHolder.DEFAULT directly rather than through a local; the
            // rebuild rule is the same as in invoke.
            if (check || localE == DefaultHolder.DEFAULT) {
                // Bytes here are 19 for the handler and 21 for both the click action and the state
                // content.
                localE = new OptionSelectHandler(option, onSelect, selectedState, (byte) 19);
                composer.i0(localE);
            }
            f4.k((hp1) localE, ComposableLambdas.remember(-1234382164, new OptionClickAction(option, (byte) 21), composer), executionScope, false, null, null, null,
                    ComposableLambdas.remember(761455796, new OptionStateContent(option, selectedState, (byte) 21), composer), composer, 805306416, 1528);
            composer.q(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
