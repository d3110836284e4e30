/*
 * Declares typed keys, with defaults, for two start-up settings. Reads and writes go through the
 * SharedPreferenceStore base over the given preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The program's own settings that the start reads (the sign-in's are UserDataStore's): whether the
 * notice for devices that aren't TVs is turned off, and the build whose test-version notice was
 * last acknowledged. (Other files give the name to the HTTP/2 settings and to time-span helpers;
 * those are other classes.)
 */
public final class Settings extends SharedPreferenceStore {
    /**
     * Defaults to false, so the notice stays on until it is turned off.
     */
    public static final PreferenceKey<Boolean> SUPPRESS_KEY = PreferenceKeys.create("device_notice_off", Boolean.FALSE);
    public static final PreferenceKey<String> VERSION_KEY = PreferenceKeys.create("notice_acknowledged_version", "");

    public Settings(SharedPreferences preferences) {
        super(preferences);
    }
}
