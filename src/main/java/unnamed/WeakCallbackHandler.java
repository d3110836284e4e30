package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
* Handler that delivers message 100 to the target held weakly in the message
* object, if that target still exists.
*/
public final class WeakCallbackHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == 100) {
            // The target is held weakly so a pending message does not keep it alive; a cleared
            // reference drops the message silently.
            WeakReference<CallbackTarget> callbackRef = (WeakReference<CallbackTarget>) msg.obj;
            CallbackTarget callback = callbackRef.get();
            if (callback != null) callback.notifyCallback();
        }
    }
}
