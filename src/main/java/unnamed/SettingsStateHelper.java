package unnamed;

/**
 * The settings screens' helpers. collectState is a setting of a store as the screen's state,
 * remembered while the screen shows (one per store and key).
 */
public final class SettingsStateHelper {
    private SettingsStateHelper() {
    }

    public static Object collectState(PreferenceStore store, PreferenceKey key, Composer composer) {
        boolean changed = composer.changed(store) | composer.changed(key);
        Object state = composer.rememberedValue();
        if (changed || state == DefaultHolder.DEFAULT) {
            state = new PreferenceState(store, key);
            composer.updateRememberedValue(state);
        }
        return state;
    }
}
