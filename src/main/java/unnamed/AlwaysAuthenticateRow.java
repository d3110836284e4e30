/*
 * Composes the switch row. It collects the stored setting as state and keeps one toggle action for
 * that state. It then hands the title, summary, click and a trailing lambda to
 * OptionPicker.settingItem.
 */
package unnamed;

import kotlin.Unit;

/**
 * The sign-in settings' "always sign in" switch (/authentication): on when the stored setting
 * (UserDataStore.requireSignIn, which AuthHandler reads) is, and choosing the row flips it
 * (ComposeLambda3 kind 14, which hands on here). Its title and summary are OptionLabels'.
 */
public final class AlwaysAuthenticateRow implements ThreeArgFunction {
    public final UserDataStore capture;

    public AlwaysAuthenticateRow(UserDataStore capture) {
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ListItemDefaults modifier = ListItemDefaults.INSTANCE;
        Base64Encoder empty = DefaultHolder.DEFAULT;
        Unit unit = Unit.INSTANCE;
        UserDataStore preferences = this.capture;
        LazyItemScope pairHolder = (LazyItemScope) first;
        Composer composer = (Composer) second;
        int changedFlags = (Integer) third;
        // When the composer reports nothing changed, the group is skipped and the previous output
        // stays.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            MutableState state = (MutableState) SettingsStateHelper.collectState(preferences, UserDataStore.requireSignIn, composer);
            Modifier tagged = dp0.s(modifier, "always_authenticate", false, composer, 6);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // A new ToggleAction is made only when the state object changed or nothing was
            // remembered yet, so recompositions reuse the same click action.
            if (stateChanged || remembered == empty) {
                remembered = new ToggleAction(state, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            // The toggle goes in as the click, and the trailing lambda is remembered over the same
            // state, so both see one value.
            OptionPicker.settingItem((Supplier) remembered, OptionLabels.alwaysAuthenticateTitle, tagged, false, null, OptionLabels.alwaysAuthenticateSummary, null, ComposableLambdas.rememberLambda(-1900193588, new StateLambda(state, (byte) 5), composer), composer, 817889328, 1400);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
