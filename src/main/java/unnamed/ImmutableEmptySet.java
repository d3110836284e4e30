/*
 * Holds one shared empty set, Collections.emptySet(), which rejects every attempt to change it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The one empty, unmodifiable set. */
public abstract class ImmutableEmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
