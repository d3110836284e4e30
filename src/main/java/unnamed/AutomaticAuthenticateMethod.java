/*
 * Wraps a UserRecord as an authentication method whose equality and hash depend only on that user,
 * so instances for equal users are interchangeable as map keys or set members.
 */
package unnamed;

public final class AutomaticAuthenticateMethod extends AuthenticateMethod {
    public final UserRecord user;

    public AutomaticAuthenticateMethod(UserRecord user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            // This line is reached only for distinct references, and instanceof also rejects null,
            // so equals(null) gives false.
            if ((obj instanceof AutomaticAuthenticateMethod) && this.user.equals(((AutomaticAuthenticateMethod) obj).user)) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "AutomaticAuthenticateMethod(user=" + this.user + ")";
    }
}
