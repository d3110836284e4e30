/*
 * Continuation used to re-enter AboutViewModel.loadState. invokeSuspend stores the resumed value
 * in result, sets the sign bit of resumeLabel, and calls loadState again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingWrapper extends ContinuationImpl {
    public final AboutViewModel delegate;
    public Object result;
    public int resumeLabel;

    public SuspendingWrapper(AboutViewModel viewModel, Continuation completion) {
        super(completion);
        this.delegate = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, e.g. 0 becomes -2147483648; applying it again
        // changes nothing.
        int label = this.resumeLabel | Integer.MIN_VALUE;
        this.resumeLabel = label;
        return this.delegate.loadState(this);
    }
}
