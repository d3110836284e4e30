/*
 * Keeps the AssetFileDescriptor it is given in a final field on top of FileDescriptorBase.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorDataSource extends FileDescriptorBase {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorDataSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
