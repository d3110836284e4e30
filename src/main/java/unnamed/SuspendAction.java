/*
 * Suspending action that runs against a flow collector, taking an explicit Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendAction {
    Object run(FlowCollector collector, Continuation continuation);
}
