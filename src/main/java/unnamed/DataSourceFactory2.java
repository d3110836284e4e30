/*
 * Factory whose createDataSource hands back whatever the given RectProvider's create call returns
 * on each request.
 */
package unnamed;

public final class DataSourceFactory2 extends PrimitiveSerialDescriptorFactory {
    public final RectProvider source;

    public DataSourceFactory2(RectProvider rectProvider) {
        this.source = rectProvider;
    }

    @Override
    public final FloatRect createDataSource() {
        return this.source.create();
    }
}
