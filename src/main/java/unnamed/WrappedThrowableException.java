/*
 * An ApiClientException that carries a message and a causing Throwable, both passed unchanged to
 * the parent constructor.
 */
package unnamed;

import org.jellyfin.sdk.api.client.exception.ApiClientException;

public final class WrappedThrowableException extends ApiClientException {

    public WrappedThrowableException(String str, Throwable th) {
        super(str, th);
    }
}
