/*
 * Adds to media3's BaseDataSource a transfer-start call that builds its DataSpec from the source's
 * current URI, so getUri must already return the opened URI.
 */
package unnamed;

/**
 * media3's BaseDataSource, whose transfer events reach the registered TransferListeners; the files
 * announce a transfer's start before they hold a DataSpec, so that call takes the opened URI.
 */
public abstract class BaseDataSource extends androidx.media3.datasource.BaseDataSource {
    protected BaseDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    /** The sources set their URI before calling this. */
    protected final void transferInitializing() {
        transferInitializing(new androidx.media3.datasource.DataSpec(getUri()));
    }
}
