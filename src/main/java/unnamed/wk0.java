/*
 * invokeSuspend hands its result to u unchanged and returns u's value, so subclasses implement
 * only u.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under another of the files' names: u is invokeSuspend (as in hh5). */
public abstract class wk0 extends ContinuationBase {
    public wk0(Continuation completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return u(result);
    }
}
