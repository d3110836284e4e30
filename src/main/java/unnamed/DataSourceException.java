/*
 * Passes the cause and error code straight to media3's constructor and adds no state or behaviour.
 */
package unnamed;

/**
 * media3's DataSourceException; the files pass a cause (possibly null) and a PlaybackException
 * error code.
 */
public class DataSourceException extends androidx.media3.datasource.DataSourceException {
    public DataSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
