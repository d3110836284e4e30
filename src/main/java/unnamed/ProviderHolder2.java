/*
 * Holds one shared LazyAdapter, created at class load from a HolderLambda of mode 25.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public static final LazyAdapter instance = new LazyAdapter(new HolderLambda((byte) 25), (byte) 0);
}
