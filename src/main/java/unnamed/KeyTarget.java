/*
 * Identifies a remote media-session caller by pid, uid and package name, choosing the API 28
 * implementation when the platform has it. Equality and hashing defer entirely to that
 * implementation, so two keys match exactly when their impls do.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

public final class KeyTarget {
    public final PackageInfoBase impl;

    /**
     * Both constructors reject a null package through ThrowHelper.reportNull and an empty one with
     * an illegal-argument message. The throw null after each ends construction if the helper
     * returns.
     */
    public KeyTarget(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        String packageName = PackageInfoApi28.packageNameOf(remoteUserInfo);
        if (packageName == null) {
            ThrowHelper.reportNull("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            SwitchDispatcher.throwIllegalArgumentMessage("packageName should be nonempty");
            throw null;
        }
        this.impl = new PackageInfoApi28(remoteUserInfo);
    }

    public KeyTarget(int pid, int uid, String packageName) {
        if (packageName == null) {
            ThrowHelper.reportNull("package shouldn't be null");
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            SwitchDispatcher.throwIllegalArgumentMessage("packageName should be nonempty");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new PackageInfoApi28(pid, uid, packageName);
        } else {
            this.impl = new PackageInfoBase(pid, uid, packageName);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyTarget)) {
            return false;
        }
        return this.impl.equals(((KeyTarget) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }
}
