/*
 * Passes an error to the held FutureCallback as kq0.l(error) through resumeWith; after clear()
 * nulls the fields, errors are dropped.
 */
package unnamed;

public final class ErrorForwardingCallback extends ContinuationCallback {
    public FutureCallback callback;
    public SuspendAction action;

    @Override
    public final void clear() {
        this.action = null;
        this.callback = null;
    }

    @Override
    public final void onError(Throwable error) {
        FutureCallback callback = this.callback;
        if (callback != null) {
            callback.resumeWith(kq0.l(error));
        }
    }
}
