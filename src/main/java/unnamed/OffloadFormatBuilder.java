/*
 * Mutable builder for an OffloadFormat that refuses secondary attributes without primary format
 * support.
 */
package unnamed;

public final class OffloadFormatBuilder {
   public boolean primaryFormatSupported;
   public boolean secondaryAttributeA;
   public boolean secondaryAttributeB;

   public OffloadFormat build() {
      // For example, primary false with either secondary attribute true fails, while all false or
      // primary true builds.
      if (!this.primaryFormatSupported && (this.secondaryAttributeA || this.secondaryAttributeB)) {
         Failures.fail("Secondary offload attribute fields are true but primary isFormatSupported is false");
         return null;
      } else {
         return new OffloadFormat(this);
      }
   }
}
