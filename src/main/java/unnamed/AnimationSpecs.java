/*
 * Two shared LazyAdapter instances wrapping SpecConfig codes 28 and 29, built once at class load.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final LazyAdapter enterSpec = new LazyAdapter(new SpecConfig((byte) 28), (byte) 0);

    public static final LazyAdapter exitSpec = new LazyAdapter(new SpecConfig((byte) 29), (byte) 0);
}
