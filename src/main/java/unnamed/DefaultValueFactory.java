/*
 * Returns a value chosen by the byte kind, which is fixed at construction. For most kinds, a()
 * returns the result of a static method of a Jellyfin SDK model class. Kind 22 returns vy5.a, and
 * any kind outside 0 to 28 returns a new o84. Kind 21 builds a c94 disk cache over a directory
 * named coil3_disk_cache, sized from the total size of the volume that holds it. The
 * WorkDatabase_Impl constructor fixes kind 29, which reaches the default branch.
 */
package unnamed;

import android.os.StatFs;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;

import org.jellyfin.sdk.model.api.UserDeletedMessage;
import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.UserItemDataDto;
import org.jellyfin.sdk.model.api.UserPolicy;
import org.jellyfin.sdk.model.api.UserUpdatedMessage;
import org.jellyfin.sdk.model.api.UtcTimeResponse;
import org.jellyfin.sdk.model.api.Video3dFormat;
import org.jellyfin.sdk.model.api.VideoRange;
import org.jellyfin.sdk.model.api.VideoRangeType;
import org.jellyfin.sdk.model.api.VideoType;
import org.jellyfin.sdk.model.api.VirtualFolderInfo;

public final class DefaultValueFactory implements hp1 {

   /**
    * Selects the branch of a(). Kind 29 from the database constructor, and any value outside 0 to
    * 28, reach the default branch.
    */
   public final byte kind;
   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            return UserDeletedMessage.a();
         case 1:
            return UserDto.b();
         case 2:
            return UserDto.a();
         case 3:
            return UserDto.c();
         case 4:
            return UserItemDataDto.a();
         case 5:
            return UserItemDataDto.b();
         case 6:
            return UserPolicy.c();
         case 7:
            return UserPolicy.k();
         case 8:
            return UserPolicy.b();
         case 9:
            return UserPolicy.f();
         case 10:
            return UserPolicy.e();
         case 11:
            return UserPolicy.g();
         case 12:
            return UserPolicy.a();
         case 13:
            return UserPolicy.j();
         case 14:
            return UserPolicy.i();
         case 15:
            return UserPolicy.h();
         case 16:
            return UserPolicy.d();
         case 17:
            return UserUpdatedMessage.b();
         case 18:
            return UserUpdatedMessage.a();
         case 19:
            return UtcTimeResponse.a();
         case 20:
            return UtcTimeResponse.b();
         case 21:
            nf2 fileSystem = yf1.q;
            yq3 directory = yf1.r.e("coil3_disk_cache");
            // 10485760 bytes is 10 MiB. This stays the size if anything in the try block throws,
            // for example if StatFs cannot read the path.
            long cacheSize = 10485760;
            // 2% of the volume, kept between 10 MiB and 250 MiB
            try {
               File file = directory.toFile();
               // Creates the directory so StatFs has a real path. The mkdir result is ignored, so
               // an existing directory is fine.
               file.mkdir();
               StatFs statFs = new StatFs(file.getAbsolutePath());
               // Multiplies block size by block count to get the total volume size. Example: a
               // volume of 100000000000 bytes gives 2000000000, far above the 262144000 upper
               // bound passed on the next line.
               long max = (long) (0.02d * (statFs.getBlockSizeLong() * statFs.getBlockCountLong()));
               cacheSize = iq3.j(max, 10485760L, 262144000L);
            } catch (Exception ignored) {
            }
            return new c94(cacheSize, fileSystem, directory);
         case 22:
            return vy5.a;
         case 23:
            return Video3dFormat.a();
         case 24:
            return VideoRange.a();
         case 25:
            return VideoRangeType.a();
         case 26:
            return VideoType.a();
         case 27:
            return VirtualFolderInfo.b();
         case 28:
            return VirtualFolderInfo.a();
         default:
            return new o84((byte) 0);
        }
      }

   public DefaultValueFactory(byte kind) {
      this.kind = kind;
   }

   /**
    * The database argument is not stored. It only fixes kind 29.
    */
   public DefaultValueFactory(WorkDatabase_Impl workDatabase) {
      this.kind = 29;
   }
}
