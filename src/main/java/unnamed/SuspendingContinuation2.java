/*
 * Continuation used to re-enter UserItemDataRepository.fetchUserItemDataUpdated. invokeSuspend
 * stores the resumed result in value, sets the sign bit of state, and calls the method again with
 * null, false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object value;
    public int state;
    public final UserItemDataRepository helper;

    public SuspendingContinuation2(UserItemDataRepository helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the low bits, e.g. 1 becomes
        // -2147483647.
        state |= Integer.MIN_VALUE;
        return this.helper.fetchUserItemDataUpdated(null, false, this);
    }
}
