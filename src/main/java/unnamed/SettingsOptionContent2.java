/*
 * Renders one row of a settings option list inside a lazy composable list, choosing one of four
 * kinds of option by the type byte. invoke receives the item scope, the row index, the Composer
 * and change flags. It works out which arguments changed, then either skips the row, or reads the
 * option at that index, tags the root modifier, remembers a click handler and passes it with
 * content lambdas to OptionPicker.show. Type 0 lists user items, 1 channel orders, 2 bitstream
 * audio formats of one codec, and any other value HDR override modes of one HDR type.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SettingsOptionContent2
implements OptionRenderer {
    public final List options;
    public final SettingsModel selected;
    public final Object selection;
    public final ObservableValue state;
    public final byte type;

    /**
     * For the enum kinds (types 1 and up), whose branches cast options to OptionList and selection
     * to ChannelOrder, BitstreamCodec or HdrType.
     */
    public SettingsOptionContent2(OptionList options, Enum selection, ObservableValue state, SettingsModel selected, byte type) {
        this.type = type;
        this.options = options;
        this.selection = selection;
        this.state = state;
        this.selected = selected;
    }

    /**
     * Sets type 0: options holds OptionItem values, and selection is the SelectedValue given to
     * each row's value content.
     */
    public SettingsOptionContent2(List options, SettingsModel selected, SelectedValue selection, ObservableValue state) {
        this.type = 0;
        this.options = options;
        this.selected = selected;
        this.selection = selection;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        // Returned by rememberedValue when nothing is stored yet, so the handler gets built on
        // first composition.
        Object empty = DefaultHolder.DEFAULT;
        Object selection = this.selection;
        RootModifier modifier = RootModifier.INSTANCE;
        List options = this.options;
        ObservableValue state = this.state;
        SettingsModel selected = this.selected;
        // Bit added for the index when the composer reports it unchanged; 32 marks it changed.
        int unchangedIndex = 16;
        switch (type) {
            case 0: {
                PairHolder itemScope = (PairHolder) scope;
                int position = ((Number) index).intValue();
                Composer ui = (Composer) composer;
                int flags = ((Number) changed).intValue();
                int dirty;
                // Bits 6 carry what the caller already knows about the scope. Only when they are
                // zero is the composer asked, adding 4 if the scope changed and 2 if not; the
                // index uses bits 0x30 the same way, with 32 and 16.
                if ((flags & 6) == 0) {
                    dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ui.changed(position) ? 32 : unchangedIndex;
                }
                // Example: flags 0 with both arguments unchanged gives dirty 2 | 16 = 18, and 18 &
                // 0x93 = 18, which is not 146, so the second argument is true. It is false only
                // when the masked bits equal 146 exactly, and the skip branch then calls
                // skipToGroupEnd.
                if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // position must be a valid index into options, and the element must be an
                    // OptionItem.
                    OptionItem item = (OptionItem) options.get(position);
                    ui.startReplaceableGroup(-1937163370);
                    // The tag is user_ followed by the item key, and the selected flag is always
                    // false for user items.
                    Modifier tagged = TaggedModifiers.tagged(modifier, "user_" + item.key, false, ui, 6);
                    // Uses | rather than || so both changedInstance calls run every time. The
                    // handler is rebuilt when selected or item is a different instance, or when no
                    // handler is stored yet.
                    boolean invalid = ui.changedInstance(selected) | ui.changedInstance(item);
                    Object onClick = ui.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new PickerCallback(selected, item, (byte) 7);
                        ui.updateRememberedValue(onClick);
                    }
                    // This branch alone passes three content lambdas, including value content
                    // built from selection, item and state; the other kinds pass two.
                    OptionPicker.show((ClickCallback) onClick,
                            ComposableLambdas.rememberLambda(2053804716, new OptionContentLambda(item, (byte) 1), ui),
                            tagged, false, null,
                            ComposableLambdas.rememberLambda(190396262, new OptionContentLambda(item, (byte) 2), ui),
                            ComposableLambdas.rememberLambda(-1551827579, new OptionValueContent((SelectedValue) selection, item, state), ui),
                            null, ui, 113246256, 1656);
                    ui.endGroup(false);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PairHolder itemScope = (PairHolder) scope;
                int position = ((Number) index).intValue();
                Composer ui = (Composer) composer;
                int flags = ((Number) changed).intValue();
                // Selection is compared with the ChannelOrder fixed at construction, not with
                // state, so which row is tagged selected does not change while this instance is
                // reused.
                ChannelOrder current = (ChannelOrder) selection;
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ui.changed(position) ? 32 : unchangedIndex;
                }
                if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Types 1 and up need the first constructor, because options is cast to
                    // OptionList here.
                    ChannelOrder option = (ChannelOrder) ((OptionList) options).get(position);
                    ui.startReplaceableGroup(-1737346122);
                    Modifier tagged = TaggedModifiers.tagged(modifier, StringOps.concat("channel_order_", option.name()), current == option, ui, 2);
                    // The handler is rebuilt when state changes, when the option's ordinal
                    // changes, or when selected is a different instance.
                    boolean invalid = ui.changed(state) | ui.changed(option.ordinal()) | ui.changedInstance(selected);
                    Object onSelect = ui.rememberedValue();
                    if (invalid || onSelect == empty) {
                        onSelect = new OptionSelectHandler(option, selected, state, (byte) 9);
                        ui.updateRememberedValue(onSelect);
                    }
                    OptionPicker.show((ClickCallback) onSelect,
                            ComposableLambdas.rememberLambda(-873103983, new OptionClickAction(option, (byte) 10), ui),
                            tagged, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1712990823, new ComposeLambda2(current, option, (byte) 10), ui),
                            ui, 805306416, 1528);
                    ui.endGroup(false);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PairHolder itemScope = (PairHolder) scope;
                int position = ((Number) index).intValue();
                Composer ui = (Composer) composer;
                int flags = ((Number) changed).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ui.changed(position) ? 32 : unchangedIndex;
                }
                if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    BitstreamFormat option = (BitstreamFormat) ((OptionList) options).get(position);
                    ui.startReplaceableGroup(112338402);
                    // The tag joins the codec and format names: codec X with format Y gives
                    // bitstream_audio_X_Y. The flag is whether state currently holds this format.
                    Modifier tagged = TaggedModifiers.tagged(modifier,
                            "bitstream_audio_" + ((BitstreamCodec) selection).name() + "_" + option.name(),
                            (BitstreamFormat) state.getValue() == option, ui, 2);
                    boolean invalid = ui.changed(state) | ui.changed(option.ordinal()) | ui.changedInstance(selected);
                    Object onSelect = ui.rememberedValue();
                    if (invalid || onSelect == empty) {
                        onSelect = new OptionSelectHandler(option, selected, state, (byte) 12);
                        ui.updateRememberedValue(onSelect);
                    }
                    OptionPicker.show((ClickCallback) onSelect,
                            ComposableLambdas.rememberLambda(450836485, new OptionClickAction(option, (byte) 13), ui),
                            tagged, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1980023795, new ComposeLambda2(option, state, (byte) 13), ui),
                            ui, 805306416, 1528);
                    ui.endGroup(false);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            // Every type byte other than 0, 1 and 2 lands here and treats the list as HDR override
            // modes.
            default: {
                PairHolder itemScope = (PairHolder) scope;
                int position = ((Number) index).intValue();
                Composer ui = (Composer) composer;
                int flags = ((Number) changed).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = flags | (ui.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ui.changed(position) ? 32 : 16;
                }
                if (ui.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    HdrOverrideMode option = (HdrOverrideMode) ((OptionList) options).get(position);
                    ui.startReplaceableGroup(-1377883870);
                    // state.getValue() is read on each run, so the selected flag follows the
                    // observable value, unlike the channel order branch.
                    Modifier tagged = TaggedModifiers.tagged(modifier,
                            "hdr_override_" + ((HdrType) selection).name() + "_" + option.name(),
                            (HdrOverrideMode) state.getValue() == option, ui, 2);
                    boolean invalid = ui.changed(state) | ui.changed(option.ordinal()) | ui.changedInstance(selected);
                    Object onSelect = ui.rememberedValue();
                    if (invalid || onSelect == empty) {
                        onSelect = new OptionSelectHandler(option, selected, state, (byte) 15);
                        ui.updateRememberedValue(onSelect);
                    }
                    OptionPicker.show((ClickCallback) onSelect,
                            ComposableLambdas.rememberLambda(-806629565, new OptionTitleAction(option, (byte) 0), ui),
                            tagged, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1646516405, new ComposeLambda2(option, state, (byte) 16), ui),
                            ui, 805306416, 1528);
                    ui.endGroup(false);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
