/*
 * Wraps a queue index in a MutableStateFlow so that readers can watch it change, and gives a
 * static getter for it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A queue's position: the index of its current entry as a state (current) that the screens read.
 */
public final class IndexStates {
    public final MutableStateFlow current;

    public IndexStates(int index) {
        // The flow starts at the given index, and each later write to current replaces it.
        this.current = StateFlowKt.MutableStateFlow(index);
    }

    /** The files read a queue's position through this getter. */
    public static IndexStates of(IndexStates position) {
        // Returns its argument unchanged, null included.
        return position;
    }
}
