/*
 * Renders one small piece of settings UI chosen by a fixed mode byte, reading the current value
 * from a shared MutableState each time invoke runs. The constructor fixes both the mode and the
 * state holder; invoke unpacks the composer and the changed-bits integer, then switches on mode.
 * Most modes draw an indicator from a Boolean, a label from a holder's labelRes, or an icon from a
 * numeric color, or hand off to LevelText. Case 18 maps a numeric font weight to a localized
 * label, and every mode without its own case builds a toggle. All branches except 6 and 8 return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 23 have their own cases, and any other byte value,
     * including negatives, falls to the default toggle branch. The mode also fixes the runtime
     * type the state's value must have.
     */
    public final byte mode;

    /**
     * Neither argument is checked here, so a mode whose cast does not match the state's value type
     * fails only when invoke runs.
     */
    public SwitchedComposableLambda(MutableState stateHolder, byte mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    /**
     * Read through getValue on every invoke, so the output follows the state's current value.
     * Depending on mode, it must hold a Boolean, a holder with labelRes, a ThemeMode or a Number.
     */
    public final MutableState stateHolder;
    /**
     * Both arguments are cast without checks: composerAny must be a Composer and changedAny a
     * non-null Integer, otherwise a ClassCastException or NullPointerException is thrown before
     * mode is examined.
     */
    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerAny;
        int intValue = (Integer) changedAny;
        // z is never reassigned, so each (intValue & 3) != 2 ? true : z below reduces to (intValue
        // & 3) != 2; cases 9, 18, 20 and 22 write that form directly.
        boolean z = false;
        MutableState stateHolder = this.stateHolder;
        switch (mode) {
            case 0:
                // Q receives the lowest bit of intValue and whether its two low bits differ from
                // 2: intValue 2 passes 0 and false, intValue 3 passes 1 and true. When Q returns
                // false, T is called and the indicator is not.
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // A null state value would throw here on unboxing through booleanValue.
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 2:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The label cases 2, 3, 4, 11 and 13 differ only in the holder type cast from
                    // the state; each resolves that holder's labelRes to a string before passing
                    // it on.
                    Text.b(ComposeHelpers.getStringResource(((ColorHolder) stateHolder.getValue()).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 3:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Text.b(ComposeHelpers.getStringResource(((AudioBehavior) stateHolder.getValue()).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 4:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Text.b(ComposeHelpers.getStringResource(((IconHolder) stateHolder.getValue()).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 5:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 6:
                // Modes 6 and 8 build a new LevelText on every call with the same state and mode,
                // and return whatever its invoke returns, forwarding both raw arguments.
                return new LevelText(stateHolder, mode).invoke(composerAny, changedAny);
            case 7:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 8:
                return new LevelText(stateHolder, mode).invoke(composerAny, changedAny);
            case 9:
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the Boolean cases, the flag here comes from comparing the stored
                    // ThemeMode with AUTO by reference, so any other mode or a null value gives
                    // false.
                    ThemeSwitch.indicator(((ThemeMode) stateHolder.getValue()) == ThemeMode.AUTO, null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 10:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 11:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Text.b(ComposeHelpers.getStringResource(((ButtonHolder) stateHolder.getValue()).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 12:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 13:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Text.b(ComposeHelpers.getStringResource(((InactivityPrompt) stateHolder.getValue()).labelRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 14:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 15:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 16:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The stored Number is read as a long and narrowed to int, keeping only its
                    // low 32 bits, before ColorUtils.fromInt; cases 17 and 19 do the same.
                    Icon.c(ColorUtils.fromInt((int) ((Number) stateHolder.getValue()).longValue()), null, null, composer, 0, 6);
                } else {
                    composer.T();
                }
                return unit;
            case 17:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Icon.c(ColorUtils.fromInt((int) ((Number) stateHolder.getValue()).longValue()), null, null, composer, 0, 6);
                } else {
                    composer.T();
                }
                return unit;
            case 18:
                if (composer.Q(1 & intValue, (intValue & 3) != 2)) {
                    String text;
                    // coerceIn receives the stored weight with the bounds 100 and 900, and its
                    // result selects one of nine weight labels below.
                    int clamped = PrimitiveSerialDescriptorFactory.coerceIn(((Number) stateHolder.getValue()).intValue(), 100, 900);
                    // Integer division truncates toward zero, so the next line subtracts one when
                    // the value is negative and not a multiple of 100: 450 gives i 4 and i2 400,
                    // while -150 gives i -1 and i2 -200.
                    int i = clamped / 100;
                    // round the weight down to a multiple of 100
                    int i2 = 100 * (((clamped ^ 100) < 0 && i * 100 != clamped) ? i - 1 : i);
                    // Each multiple from 100 to 900 maps to its own string resource and group key,
                    // so 450 from the example above lands on font_style_weight_400.
                    if (100 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158104992, R.string.font_style_weight_100, composer, false);
                    } else if (200 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158103264, R.string.font_style_weight_200, composer, false);
                    } else if (300 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158101536, R.string.font_style_weight_300, composer, false);
                    } else if (400 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158099808, R.string.font_style_weight_400, composer, false);
                    } else if (500 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158098080, R.string.font_style_weight_500, composer, false);
                    } else if (600 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158096352, R.string.font_style_weight_600, composer, false);
                    } else if (700 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158094624, R.string.font_style_weight_700, composer, false);
                    } else if (800 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158092896, R.string.font_style_weight_800, composer, false);
                    } else if (900 == i2) {
                        text = SizeConversions.stringInGroup(composer, -1158091168, R.string.font_style_weight_900, composer, false);
                    } else {
                        // Any other i2 is shown as its number in plain text, so -200 becomes
                        // "-200". This branch calls Z with its own key and q(false) directly
                        // instead of going through stringInGroup.
                        composer.Z(-1158088926);
                        composer.q(false);
                        text = String.valueOf(i2);
                    }
                    Text.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.T();
                }
                return unit;
            case 19:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    Icon.c(ColorUtils.fromInt((int) ((Number) stateHolder.getValue()).longValue()), null, null, composer, 0, 6);
                } else {
                    composer.T();
                }
                return unit;
            case 20:
                if (composer.Q(1 & intValue, (intValue & 3) != 2)) {
                    // Chooses between two fixed strings by the Boolean state. Each branch passes
                    // its own key to Z before the text and calls q(false) after it.
                    if (((Boolean)stateHolder.getValue()).booleanValue()) {
                        composer.Z(-1299248891);
                        Text.b(ComposeHelpers.getStringResource(R.string.crossfade_audio_mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.Z(-1299246586);
                        Text.b(ComposeHelpers.getStringResource(R.string.default_audio_mode, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                } else {
                    composer.T();
                }
                return unit;
            case 21:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            case 22:
                if (composer.Q(1 & intValue, (intValue & 3) != 2)) {
                    // Same shape as case 20, using the two push audio-behavior strings and
                    // different Z keys.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.Z(-2098823552);
                        Text.b(ComposeHelpers.getStringResource(R.string.push_when_released_audio_behavior, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.Z(-2098821375);
                        Text.b(ComposeHelpers.getStringResource(R.string.pushed_audio_behavior, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.q(false);
                    }
                } else {
                    composer.T();
                }
                return unit;
            case 23:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    PrimitiveSerialDescriptorFactory.indicator(((Boolean) stateHolder.getValue()).booleanValue(), null, null, 0L, 0L, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            // Reached for mode 24 and above and for negative bytes; the state must hold a Boolean.
            default:
                if (composer.Q(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    boolean booleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                    // reuse the callback stored in the composition, creating it on first use
                    Object callback = composer.L();
                    if (callback == ComposerSentinels.a) {
                        // The wrapper gets the same stateHolder and the fixed tag 26 and is cast
                        // to ToggleCallback below, so a stored object of any other type makes that
                        // cast throw.
                        callback = new LambdaWrapper(stateHolder, (byte) 26);
                        composer.i0(callback);
                    }
                    // The Boolean read above is passed as the first argument, together with the
                    // stored callback, CoroutineFlows.toggleContent and the constant 3120.
                    Toggle.toggle(booleanValue, (ToggleCallback) callback, null, CoroutineFlows.toggleContent, composer, 3120);
                } else {
                    composer.T();
                }
                return unit;
        }
    }
}
