/*
 * Converts between an Android Bundle and a keyed slot in another Bundle, for decoders and encoders
 * that carry a target bundle and a key. With an empty key the whole target bundle is the value:
 * decoding returns it as is, and encoding merges the value's entries into it with putAll.
 * Otherwise decoding hands the key and bundle to Bundles.wrap, and encoding stores the value under
 * the key with putBundle. Any other decoder or encoder kind is reported through Failures.raise.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSerializer implements KSerializer {
   public static final BundleSerializer INSTANCE = new BundleSerializer();
   /**
    * Descriptor named androidx.savedstate.SavedState with no element descriptors; both failure
    * reports quote this name.
    */
   public static final BuiltDescriptor descriptor = Descriptors.createSerialDescriptor("androidx.savedstate.SavedState", new TypeDescriptor[0]);

   @Override
   public final Object deserialize(Decoder decoder) {
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         // an empty key stands for the whole bundle
         boolean rootKey = MetadataParser.isEqual(bundleDecoder.key, "");
         Bundle bundle = bundleDecoder.bundle;
         if (rootKey) {
            return bundle;
         }
         return Bundles.wrap(bundleDecoder.key, bundle);
      }
      Failures.raise(AuthenticateMethod.unexpectedKind(descriptor.serialName, decoder));
      // Reached only if Failures.raise returns, in which case the caller gets null.
      return null;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Bundle bundle = (Bundle)value;
      // getClass() here and on the key throws a NullPointerException for a null value or key
      // before anything is written.
      bundle.getClass();
      if (encoder instanceof BundleEncoder) {
         BundleEncoder bundleEncoder = (BundleEncoder)encoder;
         // an empty key stands for the whole bundle
         boolean rootKey = MetadataParser.isEqual(bundleEncoder.key, "");
         Bundle target = bundleEncoder.bundle;
         if (rootKey) {
            target.putAll(bundle);
            return;
         }
         String key = bundleEncoder.key;
         key.getClass();
         target.putBundle(key, bundle);
         return;
      }
      Failures.raise(AuthenticateMethod.unexpectedEncoder(descriptor.serialName, encoder));
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
