/*
 * Mutable holder for HTTP client settings whose constructor fills in OkHttp-style defaults:
 * retries and both kinds of redirect on, the default authenticator, cookie jar and DNS, the
 * platform socket factory, and the default connection specs, protocols, hostname verifier and
 * pinner. Fields the constructor leaves alone, such as the route store, task scheduler, connection
 * pool, proxy selector, TLS socket factory and trust manager, start null, and callTimeout starts
 * at 0.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClientBuilder {

   public RouteStore routeDatabase;
   public TaskScheduler taskRunner;
   public ConnectionPoolConfig connectionPool;
   public ProxySelector proxySelector;
   public SSLSocketFactory sslSocketFactoryOrNull;
   public X509TrustManager x509TrustManagerOrNull;
   public MetadataParser certificateChainCleaner;
   public int callTimeout;
   public okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
   /**
    * Both interceptor lists are final and start empty; callers add to them in place.
    */
   public final ArrayList interceptors = new ArrayList<>();
   public final ArrayList networkInterceptors = new ArrayList<>();
   public EventListenerSource eventListenerFactory;
   public boolean retryOnConnectionFailure;
   public boolean fastFallback;
   public JobKey authenticator;
   public boolean followRedirects;
   public boolean followSslRedirects;
   public JobKey cookieJar;
   public JobKey dns;
   public JobKey proxyAuthenticator;
   public SocketFactory socketFactory;
   public List connectionSpecs;
   public List protocols;
   public HostnameVerifier hostnameVerifier;
   public PinnerConfig certificatePinner;
   public int connectTimeout;
   public int readTimeout;
   public int writeTimeout;
   public char webSocketCloseTimeout;
   public short minWebSocketMessageToCompress;

   public OkHttpClientBuilder() {
      TimeZone timeZone = HttpUtil.defaultTimeZone;
      this.eventListenerFactory = new EventListenerSource();
      this.retryOnConnectionFailure = true;
      this.fastFallback = true;
      // The proxy authenticator reuses this same default authenticator object.
      JobKey defaultAuthenticator = this.authenticator = JobKey.defaultAuthenticator;
      this.followRedirects = true;
      this.followSslRedirects = true;
      this.cookieJar = JobKey.defaultCookieJar;
      this.dns = JobKey.defaultDns;
      this.proxyAuthenticator = defaultAuthenticator;
      SocketFactory factory = SocketFactory.getDefault();
      this.socketFactory = factory;
      this.connectionSpecs = HttpClientDefaults.defaultConnectionSpecs;
      this.protocols = HttpClientDefaults.defaultProtocols;
      this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
      this.certificatePinner = PinnerConfig.DEFAULT;
      // Connect, read and write timeouts all start at 10000, while callTimeout stays 0.
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
      // Stored as a char, the literal equals 60000, which fits because char is unsigned 16-bit
      // with a maximum of 65535.
      this.webSocketCloseTimeout = '\uea60';
      this.minWebSocketMessageToCompress = 1024;
   }
}
