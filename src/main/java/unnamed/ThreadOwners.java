package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ThreadOwners {
    /**
     * One shared instance used as the NO_OWNER marker.
     */
    // kotlinx's Symbol, the merged QueryEncoder's kind 11 (QueryEncoder means other things in other files).
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
}
