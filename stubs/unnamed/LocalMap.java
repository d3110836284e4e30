package unnamed;

import java.util.HashMap;

/**
 * Compose's CompositionLocalMap: the composition locals provided at a point of the composition
 * and their values, as a layout node keeps them.
 */
public final class LocalMap extends HashMap<LazyAdapter, Object> {
}
