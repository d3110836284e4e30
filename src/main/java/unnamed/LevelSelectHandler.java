/*
 * Applies a chosen level: the constructor keeps the chosen enum and the config, and a() writes the
 * enum into the config with setValue and then calls apply() on the preferences, so the value is
 * set before the preferences apply. The result is the Unit held in vy5.a.
 */
package unnamed;

import kotlin.Unit;

/**
 * Choosing a level of the AVC or HEVC level list: the level becomes the current value (which the
 * state stores) and the list closes (OptionSelectHandler kinds 10 and 14, which hand on here).
 */
public final class LevelSelectHandler implements hp1 {
    public final Object value;
    public final Object state;
    public final Preferences preferences;

    public LevelSelectHandler(Enum option, Preferences prefs, ActionConfig config) {
        value = option;
        preferences = prefs;
        state = config;
    }

    @Override
    public final Object a() {
        Unit invokeResult = vy5.a;
        Preferences pref = preferences;
        Object value = this.value;
        Object state = this.state;
        ((ActionConfig) state).setValue((Enum) value);
        pref.apply();
        return invokeResult;
    }
}
