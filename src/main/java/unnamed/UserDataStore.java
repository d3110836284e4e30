/*
 * Passes the preferences to SharedPreferenceStore and declares three keys. LAST_USE_KEY is a
 * UserDataKey read as an enum through getValueOrNull. requireSignIn and autoSignIn are built by
 * PreferenceKeys.create.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The sign-in settings, kept in shared preferences through the program's preference store (an
 * enum value is stored by its name). LAST_USE_KEY is the order of the stored servers and users.
 */
public final class UserDataStore extends SharedPreferenceStore {
    public static final UserDataKey LAST_USE_KEY = new UserDataKey("sort_by", SortOrder2.LAST_USE);
    /**
     * Sign in every time instead of with the stored token (the sign-in settings screen's
     * "always_authenticate"; AuthHandler reads it as requireSignIn).
     */
    public static final PreferenceKey<Boolean> requireSignIn = PreferenceKeys.create("always_authenticate", Boolean.FALSE);
    /**
     * Whom the start signs in by itself (the automatic sign-in screen; the start reads it). No file
     * gives its key or default: the plainest are chosen, the last user as the start did before.
     */
    public static final PreferenceKey<UserSelectionMode> autoSignIn = PreferenceKeys.create("auto_sign_in", UserSelectionMode.LAST_USER);

    public UserDataStore(SharedPreferences preferences) {
        super(preferences);
    }

    /**
     * The stored value, else the key's default; a stored name that no constant of the key's enum
     * has counts as none stored.
     */
    public final Enum getValueOrNull(UserDataKey key) {
        // Only forwards to the inherited getEnum with the key, whose enum class comes from its
        // default.
        return getEnum(key);
    }
}
