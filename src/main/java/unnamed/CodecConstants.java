/*
 * Holds one shared LazyAdapter built from a DefaultValueFactory2 instance.
 */
package unnamed;

public abstract class CodecConstants {
    public static final LazyAdapter DEFAULT_CODEC = new LazyAdapter(new DefaultValueFactory2((byte) 9), (byte) 0);
}
