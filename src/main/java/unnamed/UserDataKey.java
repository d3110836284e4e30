package unnamed;

/**
 * A key of the sign-in settings: the name it is stored under and its value when none is stored.
 */
public final class UserDataKey {
    public final String name;
    public final Enum defaultValue;

    public UserDataKey(String name, Enum defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
