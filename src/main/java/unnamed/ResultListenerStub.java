/*
 * A Binder stub that receives the single result call of ResultListener2 and passes the result code
 * and Bundle to a ResultHandler. Local callers get this object back from asBinder and reach
 * onResult directly. Remote calls arrive through onTransact, which checks the descriptor and
 * decodes the arguments.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultListenerStub extends Binder implements ResultListener2 {
    public static final int STABLE;
    public final ResultHandler handler;

    static {
        STABLE = 0;
    }

    public ResultListenerStub(ResultHandler handler) {
        super();
        this.handler = handler;
        attachInterface(this, ResultListener2.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onResult(int resultCode, Bundle data) {
        this.handler.handle(resultCode, data);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // For codes in this range, the caller's interface token is checked before anything else is
        // read from the parcel.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(ResultListener2.DESCRIPTOR);
        }
        // Code 1598968902 replies with the descriptor. Code 16777215 replies with no exception
        // followed by 1. Codes other than 1 go to Binder's default handling.
        if (code == 1598968902) {
            reply.writeString(ResultListener2.DESCRIPTOR);
            return true;
        } else if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // Reads the int result code first, then a Bundle that may be null, and forwards both.
            onResult(data.readInt(), data.readTypedObject(Bundle.CREATOR));
            return true;
        }
    }
}
