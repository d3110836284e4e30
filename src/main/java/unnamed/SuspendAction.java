package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    /**
     * Receives the collector together with the continuation that resumes the caller.
     */
    Object run(FlowCollector collector, Continuation continuation);
}
