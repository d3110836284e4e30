/*
 * Sends every createDataSource call to one DefaultDataSource.Factory, built from the context and
 * the given network factory. That wrapped factory is made once and reused for each call.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * The player's data source factory (media3's DefaultDataSource.Factory, which is final): local
 * files, assets and content URIs are read directly, everything else through the network factory.
 */
public final class ResourceLoader implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public ResourceLoader(Context context, DataSourceType network) {
        this.factory = new DefaultDataSource.Factory(context, network);
    }

    @Override
    public DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
