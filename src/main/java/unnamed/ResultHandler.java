/*
 * One call per result, carrying the result code and its Bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Takes the results that a ResultListenerStub receives over its binder.
 */
public interface ResultHandler {
    void handle(int resultCode, Bundle data);
}
