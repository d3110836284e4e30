/*
 * Draws one row of a settings choice list through a Compose composer. invoke takes the row pair,
 * its index into items, the composer and the caller's change flags, then decides whether the row
 * needs rendering. When it does, it reads the SizeEntry at that index and marks the row selected
 * when its key matches the current value of state. It remembers a click handler built from the
 * key, onChange and state, and passes headline and leading-icon lambdas to
 * AnimationUtils.listItem. The five branches share this shape and differ in key type, tag prefix,
 * group keys and handler class.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The four fields are final, so one instance always renders the same list, state and branch; only
 * the per-call arguments vary.
 */
public final class SettingsRowContent implements OptionRenderer {
    /**
     * Each element is cast to SizeEntry with a String label. Kinds 0 and 3 expect Number keys, 1
     * and 2 expect String keys, and every other kind expects TimeValue keys.
     */
    public final List items;
    /**
     * Read for the selected key and handed to each handler and leading-icon lambda. Its value must
     * be a Number for kinds 0, 3 and the default, and a String for 1 and 2, or the casts throw
     * ClassCastException.
     */
    public final MutableState state;
    /**
     * Passed to every remembered handler; a new instance, seen through changedInstance, forces the
     * handler to be rebuilt.
     */
    public final Preferences onChange;
    /**
     * Every value other than 0 to 3 takes the default timeout branch.
     */
    public final byte kind;

    public SettingsRowContent(List items, MutableState state, Preferences onChange, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onChange = onChange;
    }

    // Renders one selectable row; kind picks which option list (cutoff, bitrate, resume offset, age rating, timeout)
    @Override
    public final Object invoke(Object pair, Object index, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered value identical to this object counts as nothing stored, so a handler is
        // built even when no input changed.
        Base64Encoder asciiEncoderInstance = DefaultHolder.DEFAULT;
        ListItemDefaults listItemScaleDefaults = ListItemDefaults.INSTANCE;
        List items = this.items;
        MutableState state = this.state;
        Preferences onChange = this.onChange;
        // These are the flag values used when the caller gave none: 4 marks the pair changed and 2
        // unchanged, 32 marks the index changed and 16 unchanged.
        int bits = 16;
        int pairChanged = 4;
        switch (kind) {
            case 0:
                PairHolder pair1 = (PairHolder) pair;
                int index1 = ((Number) index).intValue();
                Composer composer2 = (Composer)composer;
                int flags = ((Number) changed).intValue();
                int bits2 = flags;
                // Mask 6 holds the pair's change state; when the caller left it zero, the composer
                // is asked directly.
                if ((bits2 & 6) == 0) {
                    bits2 |= !composer2.changed(pair1) ? 2 : pairChanged;
                }
                // Mask 48 does the same for the index.
                if ((bits2 & 48) == 0) {
                    bits2 |= composer2.changedInt(index1) ? 32 : bits;
                }
                // The row renders unless the flags show that nothing changed. The second argument
                // is false only when bits & 147 (1+2+16+128) equals 146, which means pair
                // unchanged, index unchanged, bit 128 set and bit 1 clear. With flags 0 and both
                // inputs unchanged, bits is 18, and 18 ≠ 146, so the row renders.
                if (composer2.skipping(bits2 & 1, (bits2 & 147) != 146)) {
                    // The index must lie inside items, or get throws IndexOutOfBoundsException.
                    SizeEntry size = (SizeEntry) items.get(index1);
                    // Each branch opens its own fixed group key and closes it before returning,
                    // which keeps the start and end calls balanced.
                    composer2.startReplaceableGroup(200236067);
                    int sizeId = ((Number) size.key).intValue();
                    String label = (String) size.label;
                    // Ids compare as ints, so a state of 3 selects the entry whose key is 3.
                    boolean isSelected = ((Number) state.getValue()).intValue() == sizeId;
                    Modifier executionScope = Icon.selectable(listItemScaleDefaults, SizeConversions.concat("cutoff_", sizeId), isSelected, composer2, 2);
                    boolean changeState = composer2.changed(state);
                    boolean changedInt = composer2.changedInt(sizeId);
                    // Bitwise | makes all three checks always run; a change in state, id or
                    // onChange rebuilds the handler.
                    boolean changePreference = changeState | changedInt | composer2.changedInstance(onChange);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changePreference || rememberedValue == asciiEncoderInstance) {
                        // The trailing byte picks the handler variant: 0 here, and 1 in the
                        // age-rating branch.
                        rememberedValue = new CutoffChangeHandler(sizeId, onChange, state, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Supplier supplier = (Supplier) rememberedValue;
                    ComposableLambda headlineThunk = ComposableLambdas.composableLambda(926671795, new LabelledContentLambda(label, (byte) 0), composer2);
                    ComposableLambda leadingIconThunk = ComposableLambdas.composableLambda(1133541819, new CutoffLabel(sizeId, state, (byte) 0), composer2);
                    // The two trailing ints are the same in every branch, so rows of all kinds
                    // pass identical listItem flags and differ only in content.
                    AnimationUtils.listItem(supplier, headlineThunk, executionScope, false, null, null, null, leadingIconThunk, composer2, 805306416, 1528);
                    composer2.endReplaceableGroup(false);
                } else {
                    // Nothing relevant changed, so the composer keeps what this row emitted last
                    // time.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                PairHolder pair2 = (PairHolder) pair;
                int index2 = ((Number) index).intValue();
                Composer composer3 = (Composer)composer;
                int flags2 = ((Number) changed).intValue();
                int bits3 = flags2;
                if ((bits3 & 6) == 0) {
                    bits3 |= !composer3.changed(pair2) ? 2 : pairChanged;
                }
                if ((bits3 & 48) == 0) {
                    bits3 |= composer3.changedInt(index2) ? 32 : bits;
                }
                if (composer3.skipping(bits3 & 1, (bits3 & 147) != 146)) {
                    SizeEntry size2 = (SizeEntry) items.get(index2);
                    composer3.startReplaceableGroup(945708299);
                    String key = (String) size2.key;
                    String format = (String) size2.label;
                    // String keys go through MetadataParser.areEqual against the state's String
                    // value, instead of the numeric == used for ids.
                    boolean isSelected2 = MetadataParser.areEqual((String) state.getValue(), key);
                    Modifier executionScope2 = Icon.selectable(listItemScaleDefaults, LongHasher.concat("max_bitrate_", key), isSelected2, composer3, 2);
                    boolean changeState2 = composer3.changed(state);
                    // changed(key) replaces changedInt because the key is a String.
                    boolean changeKey = composer3.changed(key);
                    boolean changePreference2 = changeState2 | changeKey | composer3.changedInstance(onChange);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changePreference2 || rememberedValue2 == asciiEncoderInstance) {
                        // ChangeHandler variant 0 is used here; the resume-offset branch uses
                        // variant 1 with the same arguments.
                        rememberedValue2 = new ChangeHandler(key, onChange, state, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Supplier supplier2 = (Supplier) rememberedValue2;
                    ComposableLambda headlineThunk2 = ComposableLambdas.composableLambda(430340279, new LabelledContentLambda(format, (byte) 5), composer3);
                    ComposableLambda leadingIconThunk2 = ComposableLambdas.composableLambda(1294501567, new RouteActionHandler(key, state, (byte) 0), composer3);
                    AnimationUtils.listItem(supplier2, headlineThunk2, executionScope2, false, null, null, null, leadingIconThunk2, composer3, 805306416, 1528);
                    composer3.endReplaceableGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                PairHolder pair3 = (PairHolder) pair;
                int index3 = ((Number) index).intValue();
                Composer composer4 = (Composer)composer;
                int flags3 = ((Number) changed).intValue();
                int bits4 = flags3;
                if ((bits4 & 6) == 0) {
                    bits4 |= !composer4.changed(pair3) ? 2 : pairChanged;
                }
                if ((bits4 & 48) == 0) {
                    bits4 |= composer4.changedInt(index3) ? 32 : bits;
                }
                if (composer4.skipping(bits4 & 1, (bits4 & 147) != 146)) {
                    SizeEntry size3 = (SizeEntry) items.get(index3);
                    composer4.startReplaceableGroup(-1559851142);
                    String key2 = (String) size3.key;
                    String format2 = (String) size3.label;
                    boolean isSelected3 = MetadataParser.areEqual((String) state.getValue(), key2);
                    // This has the same shape as the bitrate branch, with its own prefix and
                    // variant 1 for both the handler and the icon lambda.
                    Modifier executionScope3 = Icon.selectable(listItemScaleDefaults, LongHasher.concat("resume_subtract_duration_", key2), isSelected3, composer4, 2);
                    boolean changeState3 = composer4.changed(state);
                    boolean changeKey2 = composer4.changed(key2);
                    boolean changePreference3 = changeState3 | changeKey2 | composer4.changedInstance(onChange);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changePreference3 || rememberedValue3 == asciiEncoderInstance) {
                        rememberedValue3 = new ChangeHandler(key2, onChange, state, (byte) 1);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    Supplier supplier3 = (Supplier) rememberedValue3;
                    ComposableLambda headlineThunk3 = ComposableLambdas.composableLambda(-1044938185, new LabelledContentLambda(format2, (byte) 7), composer4);
                    ComposableLambda leadingIconThunk3 = ComposableLambdas.composableLambda(-722339777, new RouteActionHandler(key2, state, (byte) 1), composer4);
                    AnimationUtils.listItem(supplier3, headlineThunk3, executionScope3, false, null, null, null, leadingIconThunk3, composer4, 805306416, 1528);
                    composer4.endReplaceableGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                PairHolder pair4 = (PairHolder) pair;
                int index4 = ((Number) index).intValue();
                Composer composer5 = (Composer)composer;
                int flags4 = ((Number) changed).intValue();
                int bits5 = flags4;
                if ((bits5 & 6) == 0) {
                    bits5 |= !composer5.changed(pair4) ? 2 : pairChanged;
                }
                if ((bits5 & 48) == 0) {
                    bits5 |= composer5.changedInt(index4) ? 32 : bits;
                }
                if (composer5.skipping(bits5 & 1, (bits5 & 147) != 146)) {
                    SizeEntry size4 = (SizeEntry) items.get(index4);
                    composer5.startReplaceableGroup(-469396701);
                    int ageId = ((Number) size4.key).intValue();
                    String label2 = (String) size4.label;
                    // The same int comparison as the cutoff branch, here against age ids.
                    boolean isSelected4 = ((Number) state.getValue()).intValue() == ageId;
                    Modifier executionScope4 = Icon.selectable(listItemScaleDefaults, SizeConversions.concat("age_rating_", ageId), isSelected4, composer5, 2);
                    boolean changeState4 = composer5.changed(state);
                    boolean changedInt2 = composer5.changedInt(ageId);
                    boolean changePreference4 = changeState4 | changedInt2 | composer5.changedInstance(onChange);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (changePreference4 || rememberedValue4 == asciiEncoderInstance) {
                        rememberedValue4 = new CutoffChangeHandler(ageId, onChange, state, (byte) 1);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    Supplier supplier4 = (Supplier) rememberedValue4;
                    ComposableLambda headlineThunk4 = ComposableLambdas.composableLambda(587993067, new LabelledContentLambda(label2, (byte) 8), composer5);
                    ComposableLambda leadingIconThunk4 = ComposableLambdas.composableLambda(-389568285, new CutoffLabel(ageId, state, (byte) 1), composer5);
                    AnimationUtils.listItem(supplier4, headlineThunk4, executionScope4, false, null, null, null, leadingIconThunk4, composer5, 805306416, 1528);
                    composer5.endReplaceableGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            default:
                PairHolder pair5 = (PairHolder) pair;
                int index5 = ((Number) index).intValue();
                Composer composer6 = (Composer)composer;
                int flags5 = ((Number) changed).intValue();
                int bits6 = flags5;
                if ((bits6 & 6) == 0) {
                    bits6 |= !composer6.changed(pair5) ? 2 : pairChanged;
                }
                if ((bits6 & 48) == 0) {
                    bits6 |= composer6.changedInt(index5) ? 32 : bits;
                }
                if (composer6.skipping(bits6 & 1, (bits6 & 147) != 146)) {
                    SizeEntry size5 = (SizeEntry) items.get(index5);
                    composer6.startReplaceableGroup(-723304670);
                    // Timeout keys wrap a long; it is unpacked and rewrapped with TimeValue.of, so
                    // both sides compare as primitive numbers.
                    long timeoutMs = ((TimeValue) size5.key).value;
                    String label3 = (String) size5.label;
                    boolean isSelected5 = ((Number) state.getValue()).longValue() == TimeValue.of(timeoutMs);
                    // Here the value comes first and the "timeout_" prefix second in the concat
                    // call.
                    Modifier executionScope5 = Icon.selectable(listItemScaleDefaults, ComposeUtils.concat(TimeValue.of(timeoutMs), "timeout_"), isSelected5, composer6, 2);
                    boolean changeState5 = composer6.changed(state);
                    // changed(long) records the raw timeout, so a new value rebuilds the handler.
                    boolean changedTimeout = composer6.changed(timeoutMs);
                    boolean changePreference5 = changeState5 | changedTimeout | composer6.changedInstance(onChange);
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (changePreference5 || rememberedValue5 == asciiEncoderInstance) {
                        // TimeoutChangeHandler takes no variant byte, unlike the other handlers.
                        rememberedValue5 = new TimeoutChangeHandler(timeoutMs, onChange, state);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    Supplier supplier5 = (Supplier) rememberedValue5;
                    ComposableLambda headlineThunk5 = ComposableLambdas.composableLambda(-2025316767, new LabelledContentLambda(label3, (byte) 9), composer6);
                    ComposableLambda leadingIconThunk5 = ComposableLambdas.composableLambda(-1830358183, new TimeoutLabel(timeoutMs, state), composer6);
                    AnimationUtils.listItem(supplier5, headlineThunk5, executionScope5, false, null, null, null, leadingIconThunk5, composer6, 805306416, 1528);
                    composer6.endReplaceableGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
