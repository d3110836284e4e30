package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Transient, so the owner is not serialized with the exception.
     */
    public final transient FlowOwner flow;

    public FlowAbortException(final FlowOwner flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // No stack is captured, so creating one is cheap and its trace is empty.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
