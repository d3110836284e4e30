/*
 * Immutable record of a stored sign-in: a required name, a last-used time in epoch milliseconds,
 * an optional image tag and an optional access token. Records come either from the four-argument
 * constructor or from the seen-mask constructor a generated serializer calls, which fills absent
 * fields with defaults. Equality, hash and text form cover all four fields.
 */
package unnamed;

import java.time.Instant;

@SerializableModel
public final class AuthenticationStoreUser {
   public final String name;
   public final long lastUsed;
   public final String imageTag;
   public final String accessToken;
   public static final StoreUserCompanion Companion = new StoreUserCompanion();

   public AuthenticationStoreUser(String name, long lastUsed, String imageTag, String accessToken) {
      // Forces a NullPointerException for a null name; only imageTag and accessToken may be null.
      name.getClass();
      this.name = name;
      this.lastUsed = lastUsed;
      this.imageTag = imageTag;
      this.accessToken = accessToken;
   }

   /**
    * Bit 1 of seen marks name as present, 2 lastUsed, 4 imageTag and 8 accessToken. Example: seen
    * = 5 keeps name and imageTag, sets lastUsed to the current time and sets accessToken to null.
    */
   public AuthenticationStoreUser(int seen, String name, long lastUsed, String imageTag, String accessToken) {
      if (1 != (seen & 1)) {
         // Name has no default, so a mask without bit 1 is reported as a missing field against the
         // serializer's descriptor.
         PrimitiveSerialDescriptorFactory.throwMissingField(seen, 1, AuthenticationStoreUserSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.name = name;
      if ((seen & 2) == 0) {
         Instant now = Instant.now();
         this.lastUsed = now.toEpochMilli();
      } else {
         this.lastUsed = lastUsed;
      }

      if ((seen & 4) == 0) {
         this.imageTag = null;
      } else {
         this.imageTag = imageTag;
      }

      if ((seen & 8) == 0) {
         this.accessToken = null;
      } else {
         this.accessToken = accessToken;
      }
   }

   /**
    * A set bit in mask keeps the original's value: bit 2 keeps lastUsed instead of the argument,
    * and bit 8 keeps the token, which is null otherwise. Name and imageTag are always carried
    * over.
    */
   public static AuthenticationStoreUser copy$default(AuthenticationStoreUser original, long lastUsed, int mask) {
      String name = original.name;
      long newLastUsed;
      if ((mask & 2) != 0) {
         newLastUsed = original.lastUsed;
      } else {
         newLastUsed = lastUsed;
      }

      String imageTag = original.imageTag;
      String accessToken = (mask & 8) != 0 ? original.accessToken : null;
      name.getClass();
      return new AuthenticationStoreUser(name, newLastUsed, imageTag, accessToken);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthenticationStoreUser)) {
         return false;
      } else {
         AuthenticationStoreUser that = (AuthenticationStoreUser)other;
         if (!MetadataParser.isEqual(this.name, that.name)) {
            return false;
         } else if (this.lastUsed != that.lastUsed) {
            return false;
         } else if (!MetadataParser.isEqual(this.imageTag, that.imageTag)) {
            return false;
         } else if (!MetadataParser.isEqual(this.accessToken, that.accessToken)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      long lastUsed = this.lastUsed;
      // Folds the high 32 bits into the low ones, the same mix Long.hashCode uses.
      int lastUsedHash = (int)(lastUsed ^ lastUsed >>> 32);
      String text = this.imageTag;
      int tokenHash = 0;
      int imageTagHash;
      if (text == null) {
         imageTagHash = 0;
      } else {
         imageTagHash = text.hashCode();
      }

      text = this.accessToken;
      if (text != null) {
         tokenHash = text.hashCode();
      }

      return ((nameHash * 31 + lastUsedHash) * 31 + imageTagHash) * 31 + tokenHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AuthenticationStoreUser(name=");
      builder.append(this.name);
      builder.append(", lastUsed=");
      builder.append(this.lastUsed);
      ComposeUtils.appendAll(builder, ", imageTag=", this.imageTag, ", accessToken=", this.accessToken);
      builder.append(")");
      return builder.toString();
   }
}
