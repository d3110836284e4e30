/*
 * Supplies Android platform hooks for OkHttp's TLS layer. At construction it keeps, in fixed
 * priority order, only the candidate socket adapters that report themselves supported. TLS setup
 * and protocol selection then go to the first of them that matches the socket. Trust roots come
 * from X509TrustManagerExtensions when it accepts the trust manager, and otherwise from an index
 * over a copy of the accepted issuers. Resource guards use the platform CloseGuard from API 30 and
 * the superclass behaviour below it.
 */
package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class PlatformSocketAdapter extends SocketAdapterBase implements ContextAware {
    public static final boolean isQOrLater;
    public Context context;
    public final ArrayList providers;

    static {
        isQOrLater = Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Array order is priority order: the API 29 provider, created only from API 29, then the
     * default, JDK 9 and named wrappers.
     */
    public PlatformSocketAdapter() {
        Android10Provider android10Provider = null;
        if (Build.VERSION.SDK_INT >= 29) {
            android10Provider = new Android10Provider();
        }
        int i = 0;
        PlatformWrapper platformWrapper = new PlatformWrapper(ProviderFactory.DEFAULT);
        PlatformWrapper jdk9Wrapper = new PlatformWrapper(Jdk9Provider.INSTANCE);
        PlatformWrapper namedWrapper = new PlatformWrapper(NamedProvider.INSTANCE);
        SocketAdapter[] adapters = {android10Provider, platformWrapper, jdk9Wrapper, namedWrapper};
        ArrayList candidates = ArrayHelpers.toArrayList(adapters);
        ArrayList supported = new ArrayList();
        int size = candidates.size();
        // Support is tested once here; adapters that fail are never consulted later.
        while (i < size) {
            Object candidate = candidates.get(i);
            i++;
            if (((SocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        this.providers = supported;
    }

    @Override
    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
     * handle; that case falls back to indexing the accepted issuers directly.
     */
    @Override
    public final MetadataParser buildTrustRootIndex(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions;
        AndroidCertificateCleaner androidCertificateCleaner = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
            extensions = null;
        }
        if (extensions != null) {
            androidCertificateCleaner = new AndroidCertificateCleaner(trustManager, extensions);
        }
        if (androidCertificateCleaner != null) {
            return androidCertificateCleaner;
        }
        // Flags the issuer copy and index construction below as a slow call for StrictMode.
        StrictMode.noteSlowCall("buildTrustRootIndex");
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        CertificateRootIndex rootIndex = new CertificateRootIndex(certificates);
        return new BasicCertCleaner(rootIndex);
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // The first matching adapter wins; with no match the socket is left unconfigured.
        Object match;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            } else {
                match = it.next();
                if (((SocketAdapter) match).matchesSocket(socket)) {
                    break;
                }
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            socketAdapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        // Returns null when no adapter matches the socket.
        Object match;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((SocketAdapter) match).matchesSocket(socket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) match;
        if (socketAdapter != null) {
            return socketAdapter.getSelectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final Object createResourceGuard() {
        // open records the close call to make, and warnIfOpen later reports a guard that was never
        // closed.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            closeGuard.open("response.body().close()");
            return closeGuard;
        }
        return super.createResourceGuard();
    }

    @Override
    public final void warnIfOpenResource(Object guard, String message) {
        // The guard must come from createResourceGuard on the same API level, since from API 30 it
        // is treated as a CloseGuard.
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuardCompat.asCloseGuard(guard).warnIfOpen();
        } else {
            super.warnIfOpenResource(guard, message);
        }
    }

    @Override
    public final Context getContext() {
        return this.context;
    }
}
