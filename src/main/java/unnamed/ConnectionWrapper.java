/*
 * Wraps an input connection delegate: it closes the delegate directly, supplies no handler, and
 * forwards code-point deletions only while a target is present.
 */
package unnamed;

import android.os.Handler;

/**
 * A simple wrapper for the input connection;
 */
public class ConnectionWrapper extends ConnectionWrapperBase {

    @Override
    public final void closeTarget(InputConnectionDelegate cb) {
        cb.closeConnection();
    }

    @Override
    public final Handler getHandler() {
        return null;
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i1) {
        // Returns false instead of failing when no target is set, so a deletion without a target
        // reports nothing deleted.
        InputConnectionDelegate base = this.target;
        return base != null && base.deleteSurroundingTextInCodePoints(i, i1);
    }

    public ConnectionWrapper(InputConnectionDelegate cb, ConnectionCallback value) {
        super(cb, value);
    }
}
