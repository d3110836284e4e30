/*
 * Serializer for the JSON null value. Reading accepts only the null literal and returns the shared
 * JsonNull, and writing always emits null. Both directions first check the decoder or encoder
 * through JsonValidation.
 */
package unnamed;

public final class JsonNullSerializer implements KSerializer {
   public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
   public static final BuiltDescriptor descriptor;

   static {
      final Requirement[] typeParameters = new Requirement[0];
      descriptor = DescriptorBuilder.buildClassDescriptor("kotlinx.serialization.json.JsonNull", DefaultInstance.INSTANCE, typeParameters);
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      JsonValidation.checkDecoder(decoder);
      // A true result means a non-null value is next, which is rejected as not being the 'null'
      // literal.
      if (decoder.decodeNotNullMark()) {
         throw new MessageException(ThemeSwitch.jsonError(-1, "Expected 'null' literal", null, null, null));
      }
      else {
         return JsonNull.INSTANCE;
      }
   }

   @Override
   public final Requirement getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      ((JsonNull)o).getClass();
      JsonValidation.checkEncoder(encoder);
      encoder.encodeNull();
   }
}
