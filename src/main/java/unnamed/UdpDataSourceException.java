/*
 * Only hands the cause and the reason code to DataSourceException's constructor.
 */
package unnamed;

/**
 * media3's UdpDataSource.UdpDataSourceException.
 */
public final class UdpDataSourceException extends DataSourceException {
    public UdpDataSourceException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
