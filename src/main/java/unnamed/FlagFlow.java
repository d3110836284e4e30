/*
 * Keeps a shared boolean flow from losing updates: a caller that passes an expected value changes
 * the flag only if nobody else changed it first.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A flag that observers watch (kotlinx's MutableStateFlow of a Boolean, false at first):
 * updateState(expected, value) sets it when it holds expected, or at once when expected is null.
 */
public final class FlagFlow {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            this.state.setValue(value);
            return true;
        }
        // Holding false, updateState(true, false) returns false and changes nothing.
        return this.state.compareAndSet(expected, value);
    }
}
