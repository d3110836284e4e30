/*
 * A coroutine step whose state goes from 0 to 1 to 2. The first resume starts the two-argument
 * block with the receiver and this coroutine, the second resume returns the result it is given,
 * and any later resume is reported through SwitchDispatcher.throwIllegalState.
 */
package unnamed;

public final class SuspendInvoker extends RestrictedSuspendCoroutine {

    public byte state;
    public final CoroutineLambda block;
    public final CompletionContinuation receiver;

    public SuspendInvoker(CompletionContinuation completion, final CompletionContinuation receiver, final CoroutineLambda block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        byte b = this.state;
        if (b == 0) {
            // state advances before the block runs, so when the block later resumes this
            // coroutine, that resume takes the second branch.
            this.state = 1;
            kq0.E(result);
            final CoroutineLambda block = this.block;
            block.getClass();
            Preconditions.checkArity(2, block);
            return block.invoke(this.receiver, this);
        }
        if (b == 1) {
            this.state = 2;
            kq0.E(result);
            return result;
        }
        SwitchDispatcher.throwIllegalState("This coroutine had already completed");
        return null;
    }
}
