/*
 * Pairs a result code with its Intent so both reach the caller as one value; neither is checked.
 */
package unnamed;

import android.content.Intent;

/** An activity's result as it comes back to its caller: the result code and the data, if any. */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
