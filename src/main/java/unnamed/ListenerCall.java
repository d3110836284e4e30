/*
 * Packs a kind byte, a target and a float so one object can act as a binder listener callback or
 * as a one-argument consumer. invokeListener casts the target to PlaybackQueue and invoke casts it
 * to SessionToken, so an instance has to be called through the interface that matches its target.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerCall implements BinderCallback, Consumer2 {
    public final byte kind;
    public final Object target;
    public final float value;

    public ListenerCall(Object obj, float f, byte b7) {
        this.kind = b7;
        this.target = obj;
        this.value = f;
    }

    @Override // unnamed.BinderCallback
    public void invokeListener(Session session, int i) throws RemoteException {
        byte b7 = this.kind;
        float f = this.value;
        final PlaybackQueue playbackQueue = (PlaybackQueue) this.target;
        switch (b7) {
            case 0:
                session.notifyVolume(playbackQueue.item, i, f);
                return;
            case 1:
                session.notifyItem(playbackQueue.item, i, f);
                return;
            default:
                // For example, a queue of 6 items sends only the index, while a queue of 5 sends
                // the item with the float value.
                if (playbackQueue.size() >= 6) {
                    session.notifyIndex(playbackQueue.item, i);
                    return;
                } else {
                    session.notifyItem(playbackQueue.item, i, f);
                    return;
                }
        }
    }

    @Override // unnamed.Consumer2
    public void invoke(Object obj) {
        ((Sink) obj).onSessionVolume((SessionToken) this.target, this.value);
    }
}
