/*
 * Reads and writes user settings through SharedPreferenceStore, using typed keys declared here:
 * the external player's flag and component, and the AVC and HEVC level limits. Each key carries
 * its default, which v returns while nothing is stored, and Z writes a value through the store.
 * The keys are static, so every Context2 over the same preferences reads the same entries.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The user's settings, kept in shared preferences through the program's preference store. The
 * definitions hand it to the view models and services that read settings; DefaultPlayerResolver
 * keeps the chosen external player in it (whether it is used, and its flattened component name);
 * the codec level screens keep the highest AVC and HEVC levels in it.
 */
public final class Context2 extends SharedPreferenceStore {
    public static final PreferenceKey ENABLED_KEY = PreferenceKeys.create("external_player_enabled", Boolean.FALSE);
    public static final PreferenceKey COMPONENT_KEY = PreferenceKeys.create("external_player_component", "");
    // The codec level settings (no file gives their keys or defaults: the plainest are chosen).
    public static final PreferenceKey AVC_LEVEL = PreferenceKeys.create("avc_level", AvcLevel.AUTO);
    public static final PreferenceKey HEVC_LEVEL = PreferenceKeys.create("hevc_level", HevcLevel.AUTO);

    public Context2(SharedPreferences preferences) {
        super(preferences);
    }

    /** The setting's stored value, else its default (the store's get). */
    public final Object v(PreferenceKey key) {
        return get(key);
    }

    /** Stores the setting's value (the store's set). */
    public final void Z(PreferenceKey key, Object value) {
        set(key, value);
    }
}
