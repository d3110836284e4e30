/*
 * Contract for a releasable object that reports a remote user snapshot.
 */
package unnamed;

import androidx.media3.session.legacy.MediaSessionManager;

public interface ResourceHolder {
    void release();

    MediaSessionManager.RemoteUserInfo getSnapshot();
}
