/*
 * Forwards a binder callback to a Session, passing the owner's holder callback id together with
 * the caller's index and the two values fixed at construction; both mode branches make the same
 * call.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackDispatcher implements BinderCallback {
    public final byte mode;
    public final CallbackOwner owner;
    public final int value1;
    public final int value2;

    public CallbackDispatcher(CallbackOwner owner, int value1, int value2, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void dispatch(Session session, int index) throws RemoteException {
        byte mode = this.mode;
        int value2 = this.value2;
        int value1 = this.value1;
        CallbackOwner owner = this.owner;
        switch (mode) {
            case 0:
                // callbackId is read at dispatch time, not when the dispatcher is built, so any
                // change on the holder before dispatch is picked up.
                session.callback(owner.holder.callbackId, index, value1, value2);
                break;
            default:
                session.callback(owner.holder.callbackId, index, value1, value2);
        }

    }
}
