/*
 * Renders one of several option rows as a three-argument composable, choosing the row by the kind
 * byte fixed at construction. Kinds 0 and 1 delegate to AutoSignInRow and kinds 2 and 3 to
 * LevelAutoRow, passing the same setting and dispatcher. Kinds 4, 5 and any other value draw a
 * subtitle color row themselves: they tag a selectable modifier with a route string, remember a
 * PreferenceAction bound to the dispatcher, and pass the setting into a remembered lambda.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsOptionRenderer implements ThreeArgFunction {
    /**
     * Selects the branch in invoke; only 0 through 5 have dedicated cases, and every other value
     * falls to the edge-color row.
     */
    public final byte kind;
    public final MutableState setting;
    public final Preferences dispatcher;

    /**
     * Both constructors store the same three fields; only the parameter order differs.
     */
    public SettingsOptionRenderer(MutableState setting, Preferences dispatcher, byte kind) {
        this.kind = kind;
        this.setting = setting;
        this.dispatcher = dispatcher;
    }

    public SettingsOptionRenderer(Preferences dispatcher, MutableState setting, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.setting = setting;
    }

    /**
     * Self-drawn kinds cast the arguments to holder, composer and flag bits and return
     * Unit.INSTANCE; delegating kinds return whatever the built row returns.
     */
    @Override
    public final Object invoke(Object holderArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        // Sentinel the composer returns when nothing has been remembered yet.
        Base64Encoder defaultValue = DefaultHolder.DEFAULT;
        ListItemDefaults defaults = ListItemDefaults.INSTANCE;

        MutableState setting = this.setting;
        Preferences dispatcher = this.dispatcher;

        switch (kind) {
            case 5: {
                PairHolder holder = (PairHolder) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Dereferences holder so a null argument throws NullPointerException before
                // anything is composed.
                holder.getClass();

                // The second argument is false only when bit 4 is set and bit 0 is clear: flags 16
                // gives (0, false), while 17 gives (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier scope = Icon.selectableTag(defaults,
                            "/customization/subtitles/background-color", false, composer, 6);

                    boolean changed = composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    // A new PreferenceAction is built when the dispatcher instance changed since
                    // the last composition or nothing was remembered yet; otherwise the stored
                    // handler is reused.
                    if (changed || handler == defaultValue) {
                        handler = new PreferenceAction(dispatcher, (byte) 13);
                        composer.updateRememberedValue(handler);
                    }
                    // The remembered handler is cast to Supplier and passed with the title, tag
                    // modifier and setting lambda; the two trailing integers are fixed flag
                    // arguments.
                    OptionPicker.optionRow((Supplier) handler, OptionLabels.backgroundColorTitle, scope, false, null, null, null,
                            ComposableLambdas.rememberLambda(-8046146, new SwitchedComposableLambda(setting, (byte) 16), composer),
                            composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                PairHolder holder = (PairHolder) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                holder.getClass();

                // Same flow as kind 5, with the text-color route, action code 12 and lambda
                // variant 19.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier scope = Icon.selectableTag(defaults,
                            "/customization/subtitles/text-color", false, composer, 6);

                    boolean changed = composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        handler = new PreferenceAction(dispatcher, (byte) 12);
                        composer.updateRememberedValue(handler);
                    }
                    OptionPicker.optionRow((Supplier) handler, OptionLabels.textColorTitle, scope, false, null, null, null,
                            ComposableLambdas.rememberLambda(-1190278881, new SwitchedComposableLambda(setting, (byte) 19), composer),
                            composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3:
                // Each delegating kind builds a new row object on every call and forwards the
                // original, uncast arguments.
                return new LevelAutoRow(setting, dispatcher, (byte) 3).invoke(holderArg, composerArg, flagsArg);

            case 2:
                return new LevelAutoRow(setting, dispatcher, (byte) 2).invoke(holderArg, composerArg, flagsArg);

            case 1:
                return new AutoSignInRow(setting, dispatcher, (byte) 1).invoke(holderArg, composerArg, flagsArg);

            case 0:
                return new AutoSignInRow(setting, dispatcher, (byte) 0).invoke(holderArg, composerArg, flagsArg);

            // Same flow as kind 5, but for edge color, with action code 11 and lambda variant 17.
            default: {
                PairHolder holder = (PairHolder) holderArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                holder.getClass();

                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier scope = Icon.selectableTag(defaults,
                            "/customization/subtitles/edge-color", false, composer, 6);

                    boolean changed = composer.changedInstance(dispatcher);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == defaultValue) {
                        handler = new PreferenceAction(dispatcher, (byte) 11);
                        composer.updateRememberedValue(handler);
                    }
                    OptionPicker.optionRow((Supplier) handler, OptionLabels.edgeColorTitle, scope, false, null, null, null,
                            ComposableLambdas.rememberLambda(1174186589, new SwitchedComposableLambda(setting, (byte) 17), composer),
                            composer, 805306416, 1528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
