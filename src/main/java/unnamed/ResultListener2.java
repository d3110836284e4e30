/*
 * Routes every binder send to onResult, so an implementer writes only onResult, which declares no
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

/**
 * androidx.media's IResultReceiver as the receiving side names its call.
 */
public interface ResultListener2 extends IResultReceiver {
    void onResult(int resultCode, Bundle data);

    @Override
    default void send(int resultCode, Bundle resultData) throws RemoteException {
        onResult(resultCode, resultData);
    }
}
