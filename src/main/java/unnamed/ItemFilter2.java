package unnamed;

import coil3.size.Size;

/**
 * Filter over image sizes (coil's Size) that also reports whether it is ready.
 */
public interface ItemFilter2 {

    boolean isReady();

    boolean accept(Size item);

}
