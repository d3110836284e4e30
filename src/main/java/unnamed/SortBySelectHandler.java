/*
 * Click handler that writes the chosen SortOrder2 into the state, then calls apply on the
 * preferences, and returns vy5.a once both are done.
 */
package unnamed;

import kotlin.Unit;

/**
 * Choosing an option of the sign-in "sort by" list: the option becomes the current value (which
 * the state stores) and the list closes (OptionSelectHandler kind 0, which hands on here).
 */
public final class SortBySelectHandler implements hp1 {
    public final Object value;
    public final Object state;
    public final Preferences preferences;

    public SortBySelectHandler(SortOrder2 option, Preferences prefs, ActionConfig config) {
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
        ((ActionConfig) state).setValue((SortOrder2) value);
        pref.apply();
        return invokeResult;
    }
}
