/*
 * Immutable record, held as five long values, of where the photo and video parts sit in a motion
 * photo. It supplies no Format and no wrapped bytes, and it adds nothing to media metadata, so it
 * serves only as a value to compare, hash and print. Two entries are equal exactly when all five
 * values match.
 */
package unnamed;

import androidx.media3.common.Format;

public final class MotionPhotoMetadata implements MetadataEntry {
   public final long photoStartPosition;
   public final long photoSize;
   public final long photoPresentationTimestampUs;
   public final long videoStartPosition;
   public final long videoSize;

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   @Override
   public final Format getFormat() {
      return null;
   }

   @Override
   public final void populateMediaMetadata(MediaMetadataBuilder builder) {
   }

   @Override
   public final byte[] getWrappedMetadataBytes() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean same;
         // An exact class match is required, so an entry of any other MetadataEntry type is
         // unequal even with the same values.
         if (other != null && MotionPhotoMetadata.class == other.getClass()) {
            MotionPhotoMetadata metadata = (MotionPhotoMetadata)other;
            if (this.photoStartPosition == metadata.photoStartPosition
               && this.photoSize == metadata.photoSize
               && this.photoPresentationTimestampUs == metadata.photoPresentationTimestampUs
               && this.videoStartPosition == metadata.videoStartPosition
               && this.videoSize == metadata.videoSize) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = false;
         }

         if (!same) {
            result = false;
         }

         return result;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31, so the result is ((((17*31 + h1)*31 + h2)*31 + h3)*31 + h4)*31 + h5, where
      // h1 to h5 are hashLong of the fields in declaration order.
      int hash = (MediaUtil.hashLong(this.photoStartPosition) + 527) * 31;
      int hash1 = (MediaUtil.hashLong(this.photoSize) + hash) * 31;
      int hash2 = (MediaUtil.hashLong(this.photoPresentationTimestampUs) + hash1) * 31;
      int hash3 = (MediaUtil.hashLong(this.videoStartPosition) + hash2) * 31;
      return MediaUtil.hashLong(this.videoSize) + hash3;
   }

   @Override
   public final String toString() {
      // Produces one line that lists all five fields by name, in declaration order.
      StringBuilder builder = new StringBuilder("Motion photo metadata: photoStartPosition=");
      builder.append(this.photoStartPosition);
      builder.append(", photoSize=");
      builder.append(this.photoSize);
      builder.append(", photoPresentationTimestampUs=");
      builder.append(this.photoPresentationTimestampUs);
      builder.append(", videoStartPosition=");
      builder.append(this.videoStartPosition);
      builder.append(", videoSize=");
      builder.append(this.videoSize);
      return builder.toString();
   }
}
