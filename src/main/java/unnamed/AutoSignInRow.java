/*
 * Draws one selectable row of the automatic sign-in list, chosen by kind: 1 draws the last-user
 * row and any other value draws the disable row. Each row reads the shared setting to mark itself
 * when the stored mode is its own. It remembers a click handler built from the dispatcher and that
 * setting, rebuilt when either changes. The row's trailing content is an OptionStateContent for
 * its mode over the same setting, so the mark and the click work on one state.
 */
package unnamed;

import kotlin.Unit;

/**
 * The automatic sign-in screen's (/authentication/auto-sign-in) "disable" (kind 0) and "last user"
 * (kind 1) rows: marked when the setting is that mode, and choosing one stores it
 * (SettingsOptionRenderer kinds 0 and 1, which hand on here). Their titles and summaries are
 * OptionLabels'.
 */
public final class AutoSignInRow implements ThreeArgFunction {
    public final byte kind;
    public final MutableState setting;
    public final Preferences dispatcher;

    public AutoSignInRow(MutableState setting, Preferences dispatcher, byte kind) {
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
            case 1: {
                LazyItemScope holder = (LazyItemScope) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass is called only for its null check: a null item scope throws here, and
                // the result is unused.
                holder.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The boolean argument is true only while the stored mode is LAST_USER, so at
                    // most one of the two rows gets it at a time.
                    Modifier scope = dp0.s(defaults,
                            "last_user", (UserSelectionMode) setting.getValue() == UserSelectionMode.LAST_USER, composer, 2);

                    // The non-short-circuit | makes both changed calls run every time, so each
                    // keeps its own remembered slot in the same order across compositions.
                    boolean changed = composer.changed(setting) | composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        // The handler's kind byte matches this row's kind: 1 here and 0 in the
                        // disable row.
                        handler = new SettingOptionClick(dispatcher, setting, (byte) 1);
                        composer.updateRememberedValue(handler);
                    }
                    // Rows with a summary line pass it in the sixth argument along with different
                    // trailing masks than rows without one; the masks must change if the argument
                    // list changes.
                    OptionPicker.settingItem((Supplier) handler, OptionLabels.lastUserTitle, scope, false, null, OptionLabels.lastUserSummary, null,
                            ComposableLambdas.rememberLambda(1461952586, new OptionStateContent(UserSelectionMode.LAST_USER, setting, (byte) 4), composer),
                            composer, 817889328, 1400);
                } else {
                    // When skipping, the row keeps what it drew last time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                LazyItemScope holder = (LazyItemScope) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                holder.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // True only while the stored mode is DISABLED.
                    Modifier scope = dp0.s(defaults,
                            "disable", (UserSelectionMode) setting.getValue() == UserSelectionMode.DISABLED, composer, 2);

                    boolean changed = composer.changed(setting) | composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        handler = new SettingOptionClick(dispatcher, setting, (byte) 0);
                        composer.updateRememberedValue(handler);
                    }
                    OptionPicker.settingItem((Supplier) handler, OptionLabels.disableTitle, scope, false, null, OptionLabels.disableSummary, null,
                            ComposableLambdas.rememberLambda(-1944977173, new OptionStateContent(UserSelectionMode.DISABLED, setting, (byte) 3), composer),
                            composer, 817889328, 1400);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
