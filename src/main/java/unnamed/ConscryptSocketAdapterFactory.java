/*
 * Lets OkHttp's deferred socket adapter recognise Conscrypt sockets. A socket matches only when
 * the Conscrypt platform is supported and the socket is a Conscrypt socket. create then returns a
 * fresh ConscryptSocketAdapter without looking at the socket.
 */
package unnamed;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        if (ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sSLSocket)) {
            return true;
        }
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket sSLSocket) {
        return new ConscryptSocketAdapter();
    }
}
