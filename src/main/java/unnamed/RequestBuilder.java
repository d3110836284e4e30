/*
 * Turns the header map and a URL string into a connection object. url must be set before build is
 * called, and every header becomes one request property.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * An image request as the screensaver builds it: the request's headers, then the image's URL.
 * Built into a connection that is not yet opened, so that the client opens it.
 */
public final class RequestBuilder {
    public final Map<String, String> headers;
    public String url;

    public RequestBuilder(Map<String, String> headers) {
        this.headers = headers;
    }

    public URLConnection build() throws IOException {
        // openConnection does not connect, so properties can still be set; a null or malformed url
        // makes build throw MalformedURLException.
        URLConnection connection = new URL(this.url).openConnection();
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }
}
