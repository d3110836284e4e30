/*
 * Continuation for QuickConnectViewModel.checkAuthorized that holds its state machine label, last
 * result and the api and quickConnectResult locals across suspension points.
 */
package unnamed;

import org.jellyfin.sdk.model.api.QuickConnectResult;

public final class QuickConnectStep extends ContinuationBase {
    public ConnectionState api;
    public QuickConnectResult quickConnectResult;
    public Object result;
    public int label;
    public final QuickConnectViewModel owner;

    public QuickConnectStep(QuickConnectViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call before checkAuthorized is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAuthorized(this);
    }
}
