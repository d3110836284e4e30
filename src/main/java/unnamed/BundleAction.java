/*
 * Adapts a binder request to the BinderCallback interface. The owner's stub, the source and the
 * extras are fixed at construction, and perform forwards them to the session together with the
 * index it is given. The kind byte picks between the plain request and the flagged variant, which
 * is always sent with false.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleAction implements BinderCallback {
    public final byte kind;
    public final BundleOwner owner;
    public final BundleSource source;
    public final Bundle extras;

    public BundleAction(
            BundleOwner bundleOwner,
            BundleSource bundleSource,
            Bundle bundle,
            byte kind) {
        this.kind = kind;

        this.owner = bundleOwner;
        this.source = bundleSource;
        this.extras = bundle;
    }

    @Override
    public final void perform(Session session, int i) throws RemoteException {
        // Kind 0 uses sendRequest. Any other value falls through to sendRequestWithFlag, and the
        // source is turned into a Bundle fresh on every call.
        switch (kind) {
            case 0:
                session.sendRequest(
                        owner.stub,
                        i,
                        source.toBundle(),
                        extras);
                return;

            default:
                session.sendRequestWithFlag(
                        owner.stub,
                        i,
                        source.toBundle(),
                        extras,
                        false);
        }
    }
}
