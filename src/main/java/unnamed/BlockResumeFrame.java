package unnamed;

/**
 * Resumption frame that re-enters BlockEmitter.emit with a null first argument, carrying the
 * resumed value.
 */
public final class BlockResumeFrame extends ContinuationBase {
    public final BlockEmitter owner;
    public Object input;
    public int state;

    public BlockResumeFrame(BlockEmitter owner, CompletionContinuation completion) {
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
