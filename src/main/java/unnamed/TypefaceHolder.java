/*
 * A base callback whose three success methods forward in a chain, so a subclass can override any
 * one of them and every caller still reaches it. Failures and cancellation move along the outer
 * chain. Only an outer that is a TypefaceHolder takes part in forwarding and in isActive.
 */
package unnamed;

/**
 * The program's result callback: a request hands its result to onSuccess (which the files also
 * spell onResult and onItem, so each subclass overrides the one its file names) and its error to
 * onFailure. A callback may answer for an outer one; once it or its outer one is cancelled,
 * isActive() is false and the subclasses drop late results.
 */
public abstract class TypefaceHolder {
    public final Object outer;
    public boolean cancelled;

    public TypefaceHolder(Object outer) {
        this.outer = outer;
    }

    public void onSuccess(Object result) {
        onResult(result);
    }

    public void onResult(Object result) {
        onItem(result);
    }

    public void onItem(Object item) {
    }

    /** An error nobody handles here goes on to the outer callback. */
    public void onFailure(Exception error) {
        // Forwarding stops at the first outer that isn't a TypefaceHolder, and the error is
        // dropped there.
        if (this.outer instanceof TypefaceHolder) {
            ((TypefaceHolder) this.outer).onFailure(error);
        }
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean isActive() {
        if (this.cancelled) {
            return false;
        }
        // Walks outward through the chain. One cancelled link anywhere above makes every inner
        // callback inactive. An outer that isn't a holder counts as active.
        return !(this.outer instanceof TypefaceHolder) || ((TypefaceHolder) this.outer).isActive();
    }

    public final boolean isAlive() {
        return isActive();
    }
}
