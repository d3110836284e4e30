package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // Matches only when Conscrypt support is available and the socket is a Conscrypt socket.
        if (ConscryptSocketAdapter.isSupported && Conscrypt.isConscrypt(sSLSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }
}
