/*
 * execute returns the connection's input stream inside a Response and closes nothing, so the
 * caller owns the stream; failures from getInputStream propagate as IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Fetches the screensaver's images over the URL's own protocol (http, or file for a library
 * folder); a failed fetch throws, as a failed network call does.
 */
public final class ImageClient {
    public Response execute(URLConnection connection) throws IOException {
        return new Response(connection.getInputStream());
    }

    /** A fetched image: its body is the stream of its bytes. */
    public static final class Response {
        private final InputStream body;

        public Response(InputStream body) {
            this.body = body;
        }

        public InputStream body() {
            return this.body;
        }
    }
}
