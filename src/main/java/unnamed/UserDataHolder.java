/*
 * Only wraps the store in a final field and adds no behaviour.
 */
package unnamed;

/**
 * What the user list's ordering reads the sign-in settings through.
 */
public final class UserDataHolder {
    public final UserDataStore store;

    public UserDataHolder(UserDataStore store) {
        this.store = store;
    }
}
