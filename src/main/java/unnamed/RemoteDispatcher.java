/*
 * Sends a change to a session with the owner's code, the given int and the owner's data serialized
 * by the serializer. kind chooses which of two session calls is made.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteDispatcher implements BinderCallback {
    public final byte kind;
    public final BundleOwner owner;
    public final Serializer serializer;

    public RemoteDispatcher(BundleOwner owner, Serializer serializer, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.serializer = serializer;
    }

    @Override
    public final void dispatchChange(Session session, int i) throws RemoteException {
        byte kind = this.kind;
        Serializer serializer = this.serializer;
        BundleOwner owner = this.owner;
        switch (kind) {
            case 0:
                session.notifyChange(owner.code, i, serializer.serialize(owner.getData(), true));
                return;
            // Any kind other than 0 takes the forced call, which passes an extra true. A
            // RemoteException from either call reaches the caller.
            default:
                session.notifyChangeForced(owner.code, i, serializer.serialize(owner.getData(), true), true);
                return;
        }
    }
}
