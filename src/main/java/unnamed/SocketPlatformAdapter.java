package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketPlatformAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    /**
     * Can throw NoSuchMethodException, which callers have to handle.
     */
    SocketAdapter createSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
