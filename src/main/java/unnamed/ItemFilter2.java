package unnamed;

/**
 * Filter over SpecPair items that also reports whether it is ready.
 */
public interface ItemFilter2 {

    boolean isReady();

    boolean accept(SpecPair item);

}
