/*
 * Draws the auto row of a codec level list as a three-argument composable. Kind 3 builds the HEVC
 * row and every other kind builds the AVC row. Each branch reads the shared setting and remembers
 * one click handler across recompositions. It then passes the handler, together with a remembered
 * content lambda, to OptionPicker.settingItem.
 */
package unnamed;

import kotlin.Unit;

/**
 * The "auto" row at the top of the AVC (kind 2) and HEVC (kind 3) level lists: marked when the
 * setting is AUTO, and choosing it stores AUTO (SettingsOptionRenderer kinds 2 and 3, which hand
 * on here). Its title is OptionLabels'.
 */
public final class LevelAutoRow implements ThreeArgFunction {
    public final byte kind;
    public final MutableState setting;
    public final Preferences dispatcher;

    public LevelAutoRow(MutableState setting, Preferences dispatcher, byte kind) {
        this.kind = kind;
        this.setting = setting;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object holderArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Base64Encoder defaultValue = DefaultHolder.DEFAULT;
        ListItemDefaults defaults = ListItemDefaults.INSTANCE;
        MutableState setting = this.setting;
        Preferences dispatcher = this.dispatcher;
        switch (kind) {
            case 3: {
                LazyItemScope holder = (LazyItemScope) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Calling getClass on the holder throws NullPointerException when it is null, so a
                // missing scope fails here.
                holder.getClass();

                // The second argument is false only when flags holds 16 without 1, as a value of
                // 16 does; 17 and 0 both give true. When shouldExecute returns false, the group is
                // skipped and nothing is redrawn.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier scope = dp0.s(defaults,
                            "hevc_level_auto", (HevcLevel) setting.getValue() == HevcLevel.AUTO, composer, 2);

                    // Non-short-circuit OR makes sure both changed checks run every time, keeping
                    // the composer's slot reads in the same order whatever the first result is.
                    boolean changed = composer.changed(setting) | composer.changedInstance(dispatcher);
                    // rememberedValue returns DefaultHolder.DEFAULT while nothing has been stored
                    // yet, so the first composition always creates the handler.
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        // This handler captures both the setting and the dispatcher, so a change
                        // to either must replace it.
                        handler = new SettingOptionClick(dispatcher, setting, (byte) 3);
                        composer.updateRememberedValue(handler);
                    }
                    // The handler, title, modifier and a content lambda kept under its own key go
                    // to the shared setting item. HevcLevel.AUTO in that lambda is the value this
                    // row stands for.
                    OptionPicker.settingItem((Supplier) handler, OptionLabels.hevcAutoTitle, scope, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1690326590, new OptionStateContent(HevcLevel.AUTO, setting, (byte) 15), composer),
                            composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Every kind except 3 lands here, so an unexpected kind still draws the AVC row
            // instead of failing.
            default: {
                LazyItemScope holder = (LazyItemScope) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                holder.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier scope = dp0.s(defaults,
                            "avc_level_auto", (AvcLevel) setting.getValue() == AvcLevel.AUTO, composer, 2);

                    // The change check is the same as in the HEVC branch. The handler here is
                    // built with kind 2 instead of 3.
                    boolean changed = composer.changed(setting) | composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        handler = new SettingOptionClick(dispatcher, setting, (byte) 2);
                        composer.updateRememberedValue(handler);
                    }
                    OptionPicker.settingItem((Supplier) handler, OptionLabels.avcAutoTitle, scope, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1933687448, new OptionStateContent(AvcLevel.AUTO, setting, (byte) 11), composer),
                            composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
