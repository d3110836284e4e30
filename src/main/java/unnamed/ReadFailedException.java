/*
 * API client exception that passes its message and cause unchanged to the superclass.
 */
package unnamed;

import org.jellyfin.sdk.api.client.exception.ApiClientException;

public final class ReadFailedException extends ApiClientException {
    public ReadFailedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
