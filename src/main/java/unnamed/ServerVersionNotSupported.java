/*
 * Server check result that carries a QuickConnectItem with value semantics. Equality compares
 * servers through MetadataParser.areEqual, the hash is the server's own hash, and toString prints
 * the server.
 */
package unnamed;

public final class ServerVersionNotSupported extends ServerCheckResult {

    public final QuickConnectItem server;

    public ServerVersionNotSupported(QuickConnectItem server) {
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerVersionNotSupported)) {
            return false;
        }

        ServerVersionNotSupported other = (ServerVersionNotSupported) obj;
        if (!MetadataParser.areEqual(this.server, other.server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.server.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerVersionNotSupported(server=" + this.server + ")";
    }
}
