package unnamed;

import java.util.UUID;

public abstract class UserRecord {
    public abstract String getAddress();

    public abstract UUID getServerId();

    public abstract String getUserName();

    public abstract String getToken();

    public abstract UUID getUserId();

    public abstract UserRecord withToken(String str);

    /**
     * The tag of the user's primary image, null when the user has none; a record that carries no
     * tag (a server's user list entry) has none.
     */
    public String getImageTag() {
        return null;
    }

    /** The user's id and token copy under the names AuthHandler calls them by. */
    public final UUID getId() {
        return getUserId();
    }

    public final UserRecord withAccessToken(String token) {
        return withToken(token);
    }

    /** The key the user lists sort records by where their other order ties. */
    public abstract Comparable getSortKey();

    /**
     * Redeclared abstract, so every subclass must supply its own hashCode.
     */
    @Override
    public abstract int hashCode();
}
