/*
 * Holds one pair of credentials as an immutable value; two instances with the same name and
 * password compare equal and hash alike.
 */
package unnamed;

/**
 * Authentication with a user name and password; the password may be empty. Equality and hash use
 * both.
 */
public final class CredentialAuthenticateMethod extends AuthenticateMethod {
    public final String username;
    public final String password;

    public CredentialAuthenticateMethod(String username, String password) {
        // Calling getClass on a null argument throws NullPointerException, so neither field is
        // ever null and equals and hashCode need no null checks.
        username.getClass();
        password.getClass();
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialAuthenticateMethod)) {
            return false;
        }
        CredentialAuthenticateMethod that = (CredentialAuthenticateMethod) other;
        return this.username.equals(that.username) && this.password.equals(that.password);
    }

    @Override
    public final int hashCode() {
        // For example, username "a" (hash 97) and password "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.username.hashCode() * 31 + this.password.hashCode();
    }

    // The password is left out, so that it does not reach a log.
    @Override
    public final String toString() {
        return "CredentialAuthenticateMethod(username=" + this.username + ")";
    }
}
