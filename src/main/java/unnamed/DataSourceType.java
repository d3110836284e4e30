package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * The network data source factory that the player's {@link ResourceLoader} reads remote media
 * through (media3's DataSource.Factory, as the HTTP factories implement it).
 */
public interface DataSourceType extends DataSource.Factory {
}
