/*
 * Client-side Binder proxy that sends SessionCommands calls across processes as one-way
 * transactions on the held binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy implements SessionCommands {
    public IBinder binder;
    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void sendCommand(int commandCode, Bundle args) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
            _data.writeInterfaceToken(SessionCommands.DESCRIPTOR);
            _data.writeInt(commandCode);
            _data.writeTypedObject(args, 0);
            // Transaction code 1 with FLAG_ONEWAY and no reply parcel means the call does not
            // block on the remote side; a false result becomes a RemoteException, and the finally
            // block recycles the parcel either way.
            boolean _status = binder.transact(1, _data, null, IBinder.FLAG_ONEWAY);
            if (!_status) {
                throw new RemoteException("Method send is unimplemented.");
            }
        } finally {
            _data.recycle();
        }
    }
}
