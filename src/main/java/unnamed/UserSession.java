/*
 * An immutable record whose accessors come straight from its fields; the superclass receives the
 * last-use time and the name for ordering. withToken is the only way to change the token, and it
 * does so by building a copy. Equality and hashing cover every field, the last-use time included,
 * so the same user saved at two different times gives two different values.
 */
package unnamed;

import java.util.UUID;

/**
 * A signed-in user of one server as the sign-in makes it active: the user's id and name, the
 * server's id, the session's token, the user's image tag and when the user was last used (users
 * sort by name where their use times tie). It has no address of its own: the server record has it.
 */
public final class UserSession extends TimedUserRecord {
    public final UUID userId;
    public final UUID serverId;
    public final String name;
    public final String accessToken;
    public final String imageTag;

    public UserSession(UUID userId, UUID serverId, String name, String accessToken, String imageTag, long lastUsed) {
        super(lastUsed, name);
        this.userId = userId;
        this.serverId = serverId;
        this.name = name;
        this.accessToken = accessToken;
        this.imageTag = imageTag;
    }

    @Override
    public String getAddress() {
        return null;
    }

    @Override
    public UUID getServerId() {
        return this.serverId;
    }

    @Override
    public String getUserName() {
        return this.name;
    }

    @Override
    public String getToken() {
        return this.accessToken;
    }

    @Override
    public UUID getUserId() {
        return this.userId;
    }

    @Override
    public String getImageTag() {
        return this.imageTag;
    }

    @Override
    public UserRecord withToken(String token) {
        // The copy keeps the superclass's lastUsedTime, so changing the token doesn't move the
        // user in the order.
        return new UserSession(this.userId, this.serverId, this.name, token, this.imageTag, this.lastUsedTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSession)) {
            return false;
        }
        UserSession session = (UserSession) other;
        // userId, serverId and name are compared with equals and must not be null. The token and
        // the image tag may be null, since they go through Objects.equals.
        return this.userId.equals(session.userId) && this.serverId.equals(session.serverId) && this.name.equals(session.name)
                && java.util.Objects.equals(this.accessToken, session.accessToken) && java.util.Objects.equals(this.imageTag, session.imageTag)
                && this.lastUsedTime == session.lastUsedTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same six values that equals compares, with lastUsedTime boxed, so equal
        // sessions hash alike.
        return java.util.Objects.hash(this.userId, this.serverId, this.name, this.accessToken, this.imageTag, this.lastUsedTime);
    }
}
