/*
 * A continuation object for a suspending call whose fields carry values across its suspensions.
 * Each resume routes back into suspendCall with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendingCall extends ContinuationImpl {
    public Object owner;
    public CoroutineContext receiver;
    public Object argument;
    public Object input;
    public int state;

    public SuspendingCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the highest bit of state before suspendCall is re-entered, after storing the
        // resumed value.
        this.state |= Integer.MIN_VALUE;
        return ComposableLambdas.suspendCall(null, null, null, null, this);
    }
}
