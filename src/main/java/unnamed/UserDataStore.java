package unnamed;

import android.content.SharedPreferences;

/**
 * The sign-in settings, kept in shared preferences: an enum value is stored by its name.
 * LAST_USE_KEY is the order of the stored servers and users.
 */
public final class UserDataStore {
    public static final UserDataKey LAST_USE_KEY = new UserDataKey("sort_by", SortOrder2.LAST_USE);
    public final SharedPreferences preferences;

    public UserDataStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The stored value, else the key's default; a stored name that no constant of the key's enum
     * has counts as none stored.
     */
    public final Enum getValueOrNull(UserDataKey key) {
        String stored = this.preferences.getString(key.name, null);
        if (stored != null) {
            for (Object constant : key.defaultValue.getDeclaringClass().getEnumConstants()) {
                if (((Enum) constant).name().equals(stored)) {
                    return (Enum) constant;
                }
            }
        }
        return key.defaultValue;
    }

    /** The value of a key that has a default: never null. */
    public final Enum getEnum(UserDataKey key) {
        return getValueOrNull(key);
    }

    public final void setEnum(UserDataKey key, Enum value) {
        this.preferences.edit().putString(key.name, value.name()).apply();
    }
}
