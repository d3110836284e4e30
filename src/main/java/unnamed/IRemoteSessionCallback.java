/*
 * Binder callback contract through which a remote session reports to its client: custom commands,
 * results, errors, item, metadata, playback, queue and volume changes, session events, stops and
 * disconnects. Each method declares RemoteException, which cross-process calls raise when the
 * other side cannot be reached.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteSessionCallback extends IInterface {
    void onCustomCommand(int seq, Bundle args, Bundle extras) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onError(int seq, Bundle args) throws RemoteException;

    void onItemChanged(int seq, Bundle args, boolean flag) throws RemoteException;

    void onMetadataChanged(int seq, Bundle args) throws RemoteException;

    void onPlaybackChanged(int seq, Bundle args) throws RemoteException;

    void onQueueChanged(int seq, Bundle args) throws RemoteException;

    void onResult(int seq, Bundle args, Bundle extras) throws RemoteException;

    void onSessionEvent(int seq, Bundle args) throws RemoteException;

    void onStopped(int seq) throws RemoteException;

    void onVolumeChanged(int seq, int current, int max) throws RemoteException;
}
