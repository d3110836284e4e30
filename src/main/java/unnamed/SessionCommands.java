/*
 * Lets a caller implement sendCommand alone: the default send forwards each result code and Bundle
 * to it unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

/**
 * androidx.media's IResultReceiver (one-way send of a result code and Bundle) as the caller's side
 * names its call.
 */
public interface SessionCommands extends IResultReceiver {
    void sendCommand(int commandCode, Bundle args) throws RemoteException;

    @Override
    default void send(int resultCode, Bundle resultData) throws RemoteException {
        sendCommand(resultCode, resultData);
    }
}
