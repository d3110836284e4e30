/*
 * Authentication method carrying one secret string; equality and hash code depend only on that
 * string, compared by value.
 */
package unnamed;

public final class QuickConnectAuthenticateMethod extends AuthenticateMethod {
    public final String secret;

    public QuickConnectAuthenticateMethod(String str) {
        super();
        // Fails with a NullPointerException on a null secret.
        str.getClass();
        this.secret = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickConnectAuthenticateMethod)) return false;
        QuickConnectAuthenticateMethod that = (QuickConnectAuthenticateMethod) other;
        return ea2.g(this.secret, that.secret);
    }

    @Override
    public final int hashCode() {
        return this.secret.hashCode();
    }

    @Override
    public final String toString() {
        return SizeConversions.z("QuickConnectAuthenticateMethod(secret=", this.secret, ")");
    }
}
