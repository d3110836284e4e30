/*
 * Pairs a test for whether an SSLSocket matches with creation of an OkHttp SocketAdapter for it,
 * which may throw NoSuchMethodException.
 */
package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;

public interface SocketPlatformAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter createSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
