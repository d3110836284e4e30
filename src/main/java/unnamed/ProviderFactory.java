/*
 * Only passes the SSLSocket class on; okhttp's adapter does all of the socket handling.
 */
package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * okhttp's AndroidSocketAdapter (TLS set through the SSLSocket class's own methods) under the
 * files' name; ReflectionHelper subclasses it.
 */
public class ProviderFactory extends AndroidSocketAdapter {
    public ProviderFactory(Class sslSocketClass) {
        super(sslSocketClass);
    }
}
