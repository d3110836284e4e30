/*
 * Wraps a framework MediaController around a session token and registers queued ControllerCallback
 * objects through the token's extra binder once one exists. When the token lacks that binder, the
 * constructor asks the session for it with a command. registerPendingCallbacks then drains
 * mPendingCallbacks, pairing each callback with a CallbackStub in mCallbackMap before registering
 * it.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaControllerCompat {
    public final Object mLock = new Object();
    public final ArrayList mPendingCallbacks = new ArrayList<>();
    public final HashMap mCallbackMap = new HashMap<>();
    public final MediaSessionToken mToken;
    public final MediaController mControllerFwk;

    public MediaControllerCompat(Context context, MediaSessionToken token) {
        this.mToken = token;
        this.mControllerFwk = new MediaController(context, token.frameworkToken);
        if (token.getExtraBinder() == null) {
            this.mControllerFwk.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, new ExtraBinderRequestCallback(this));
        }
    }

    public final void registerPendingCallbacks() {
        MediaSessionBinder extraBinder = this.mToken.getExtraBinder();
        // Without a binder the method returns at once and leaves the queue intact for a later
        // call.
        if (extraBinder == null) {
            return;
        }
        ArrayList pendingCallbacks = this.mPendingCallbacks;
        int size = pendingCallbacks.size();
        int i = 0;
        while (i < size) {
            Object item = pendingCallbacks.get(i);
            i++;
            ControllerCallback callback = (ControllerCallback) item;
            CallbackStub callbackObj = new CallbackStub(callback);
            this.mCallbackMap.put(callback, callbackObj);
            callback.getClass();
            try {
                extraBinder.registerCallbackListener(callbackObj);
            } catch (RemoteException | SecurityException exc) {
                Logger.error("MediaControllerCompat", "Dead object in registerCallback.", exc);
                // A failed registration stops the loop, but the clear below still empties the
                // queue. Callbacks after the failing one are dropped, while the failing one stays
                // in mCallbackMap.
                break;
            }
            callback.postToHandler(13, null);
        }
        pendingCallbacks.clear();
    }
}
