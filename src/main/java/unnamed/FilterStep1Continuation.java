/*
 * Continuation frame for CommandNameFilter.filter. On resumption it keeps the result, flags the
 * label and re-enters filter with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FilterStep1Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandNameFilter owner;

    public FilterStep1Continuation(CommandNameFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return owner.filter(null, this);
    }
}
