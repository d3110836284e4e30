package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption frame that re-enters BlockEmitter.emit with a null first argument, carrying the
 * resumed value.
 */
public final class BlockResumeFrame extends ContinuationBase {
    // The owner is a flow collector (BlockEmitter, in no file): emit(value, frame) is kotlinx's FlowCollector.emit.
    public final FlowCollector owner;
    public Object input;
    public int state;

    public BlockResumeFrame(FlowCollector owner, CompletionContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // The sign bit marks this as a resumed call so emit continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
