/*
 * Writes serializer output into an Android Bundle: each property becomes one Bundle entry whose
 * key is the property name from the descriptor and whose type follows the encoded value.
 * beginElement records the key in the shared key field and the next encode call writes under it,
 * so the two must alternate. Nested objects get their own Bundle, stored under the parent's
 * current key, with their own encoder, while the top-level object writes straight into the given
 * Bundle. encodeSerializableValue routes Android-specific types such as Parcelable, Binder,
 * SparseArray and primitive arrays to the matching Bundle put call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class BundleEncoder extends AbstractEncoder {
   public final Bundle bundle;
   public final EncoderOwner owner;
   /**
    * Name of the element being written; starts empty, which beginStructure reads as the top-level
    * object.
    */
   public String key;

   public BundleEncoder(Bundle bundle, EncoderOwner owner) {
      super();
      // A null owner fails here with a NullPointerException; the Bundle itself is not checked.
      owner.getClass();
      this.bundle = bundle;
      this.owner = owner;
      this.key = "";
   }

   @Override
   public final void encodeLong(long value) {
      String currentKey = this.key;
      // The key must be non-null; every put call in this class checks it first, and a write before
      // any beginElement uses the empty key.
      currentKey.getClass();
      this.bundle.putLong(currentKey, value);
   }

   @Override
   public final void encodeString(String value) {
      // Null strings are rejected here; encodeNull is the path that stores a null entry.
      value.getClass();
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putString(currentKey, value);
   }

   @Override
   public final void beginElement(Requirement descriptor, int index) {
      descriptor.getClass();
      // Switches the target key to the element's name, so the following encode call writes to that
      // Bundle entry.
      this.key = descriptor.getElementName(index);
      this.owner.getClass();
   }

   @Override
   public final MediaSerializersModule getSerializersModule() {
      return this.owner.serializersModule;
   }

   @Override
   public final StructureEncoder beginStructure(Requirement descriptor) {
      descriptor.getClass();
      // An empty key means no element has been started yet, that is the root object, which shares
      // this encoder and Bundle.
      if (MetadataParser.isEqual(this.key, "")) {
         this.owner.getClass();
         return this;
      } else {
         // For a nested object: create an empty Bundle, store it in the parent under the current
         // key, and return a fresh encoder on it. Example: a property "user" holding an object
         // produces a child Bundle at key "user", and the object's fields land in that child.
         Bundle bundle = Bits.createBundle(Arrays.copyOf(new SizeEntry[0], 0));
         String currentKey = this.key;
         currentKey.getClass();
         this.bundle.putBundle(currentKey, bundle);
         this.owner.getClass();
         return new BundleEncoder(bundle, this.owner);
      }
   }

   @Override
   public final void encodeNull() {
      String currentKey = this.key;
      currentKey.getClass();
      // Stores a null String under the key, so the key is present with a null value rather than
      // absent.
      this.bundle.putString(currentKey, null);
   }

   @Override
   public final boolean shouldEncodeElementDefault(Requirement descriptor) {
      descriptor.getClass();
      this.owner.getClass();
      // Answers false for every descriptor, whatever the owner holds.
      return false;
   }

   @Override
   public final void encodeSerializableValue(KSerializer serializer, Object value) {
      serializer.getClass();
      // Matches the descriptor against known Bundle types in a fixed order: char sequence,
      // Parcelable, Serializable, Binder, char sequence arrays, Serializable lists, Parcelable
      // arrays, Parcelable lists, sparse arrays, then integer and string array lists and primitive
      // and String arrays. A matched type is written by its dedicated writer or put call; anything
      // else falls through to serializer.serialize.
      Requirement descriptor = serializer.getDescriptor();
      if (MetadataParser.isEqual(descriptor, BundleTypes.CHAR_SEQUENCE)) {
         CharSequenceSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
         CharSequenceSerializer.writeValue(this, (CharSequence)value);
      } else {
         if (MetadataParser.isEqual(descriptor, BundleTypes.PARCELABLE)) {
            ParcelableSerializer parcelableSerializer = ParcelableSerializer.INSTANCE;
            parcelableSerializer.writeValue(this, (Parcelable)value);
            return;
         }

         if (MetadataParser.isEqual(descriptor, BundleTypes.SERIALIZABLE)) {
            SerializableSerializer serializableSerializer = SerializableSerializer.INSTANCE;
            serializableSerializer.writeValue(this, (Serializable)value);
            return;
         }

         if (MetadataParser.isEqual(descriptor, BundleTypes.BINDER)) {
            TypeDescriptor binderDescriptor = BinderSerializer.INSTANCE;
            if (this instanceof BundleEncoder) {
               String currentKey = this.key;
               currentKey.getClass();
               ((BundleEncoder)this).bundle.putBinder(currentKey, (IBinder)value);
               return;
            }

            SwitchDispatcher.throwIllegalArgument(AuthenticateMethod.cannotSerializeMessage(BinderSerializer.INSTANCE.typeName, this));
         } else if (MetadataParser.isEqual(descriptor, BundleTypes.CHAR_SEQUENCE_ARRAY) || MetadataParser.isEqual(descriptor, BundleTypes.NULLABLE_CHAR_SEQUENCE_ARRAY)) {
            TypeDescriptor charSequenceArrayDescriptor = CharSequenceArraySerializer.INSTANCE;
            if (this instanceof BundleEncoder) {
               String currentKey = this.key;
               currentKey.getClass();
               ((BundleEncoder)this).bundle.putCharSequenceArray(currentKey, (CharSequence[])value);
               return;
            }

            SwitchDispatcher.throwIllegalArgument(AuthenticateMethod.cannotSerializeMessage(CharSequenceArraySerializer.INSTANCE.typeName, this));
         } else if (!MetadataParser.isEqual(descriptor, BundleTypes.SERIALIZABLE_LIST) && !MetadataParser.isEqual(descriptor, BundleTypes.NULLABLE_SERIALIZABLE_LIST)) {
            if (!MetadataParser.isEqual(descriptor, BundleTypes.PARCELABLE_ARRAY) && !MetadataParser.isEqual(descriptor, BundleTypes.NULLABLE_PARCELABLE_ARRAY)) {
               if (MetadataParser.isEqual(descriptor, BundleTypes.PARCELABLE_LIST) || MetadataParser.isEqual(descriptor, BundleTypes.NULLABLE_PARCELABLE_LIST)) {
                  ParcelableListSerializer parcelableListSerializer = ParcelableListSerializer.INSTANCE;
                  parcelableListSerializer.writeList(this, (List)value);
                  return;
               }

               if (!MetadataParser.isEqual(descriptor, BundleTypes.SPARSE_ARRAY) && !MetadataParser.isEqual(descriptor, BundleTypes.NULLABLE_SPARSE_ARRAY) && !MetadataParser.isEqual(descriptor, BundleTypes.OPTIONAL_SPARSE_ARRAY)) {
                  descriptor = serializer.getDescriptor();
                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.INT_ARRAY_LIST)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putIntegerArrayList(currentKey, OptionPicker.toArrayList((List)value));
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.STRING_ARRAY_LIST)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putStringArrayList(currentKey, OptionPicker.toArrayList((List)value));
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.BOOLEAN_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putBooleanArray(currentKey, (boolean[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.CHAR_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putCharArray(currentKey, (char[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.DOUBLE_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putDoubleArray(currentKey, (double[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.FLOAT_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putFloatArray(currentKey, (float[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.INT_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putIntArray(currentKey, (int[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.LONG_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putLongArray(currentKey, (long[])value);
                     return;
                  }

                  if (MetadataParser.isEqual(descriptor, PrimitiveArrayTypes.STRING_ARRAY)) {
                     String currentKey = this.key;
                     currentKey.getClass();
                     ((BundleEncoder)this).bundle.putStringArray(currentKey, (String[])value);
                     return;
                  }

                  // No Bundle-native type matched, so the serializer drives this encoder element
                  // by element, which may call beginStructure for nested objects.
                  serializer.serialize(this, value);
               } else {
                  SparseArraySerializer sparseArraySerializer = SparseArraySerializer.INSTANCE;
                  sparseArraySerializer.writeValue(this, (SparseArray)value);
               }
            } else {
               TypeDescriptor parcelableArrayDescriptor = ParcelableArraySerializer.INSTANCE;
               if (this instanceof BundleEncoder) {
                  String currentKey = this.key;
                  currentKey.getClass();
                  ((BundleEncoder)this).bundle.putParcelableArray(currentKey, (Parcelable[])value);
                  return;
               }

               SwitchDispatcher.throwIllegalArgument(AuthenticateMethod.cannotSerializeMessage(ParcelableArraySerializer.INSTANCE.typeName, this));
            }
         } else {
            SerializableListSerializer serializableListSerializer = SerializableListSerializer.INSTANCE;
            serializableListSerializer.writeValue(this, (List)value);
         }
      }
   }

   @Override
   public final void encodeDouble(double value) {
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putDouble(currentKey, value);
   }

   @Override
   public final void encodeShort(short value) {
      String currentKey = this.key;
      currentKey.getClass();
      // Shorts and bytes are widened and stored with putInt, so they come back from the Bundle as
      // int entries.
      this.bundle.putInt(currentKey, value);
   }

   @Override
   public final void encodeByte(byte value) {
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putInt(currentKey, value);
   }

   @Override
   public final void encodeBoolean(boolean value) {
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putBoolean(currentKey, value);
   }

   @Override
   public final void encodeFloat(float value) {
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putFloat(currentKey, value);
   }

   @Override
   public final void encodeChar(char value) {
      String currentKey = this.key;
      currentKey.getClass();
      // Chars keep their own Bundle type through putChar, unlike shorts and bytes.
      this.bundle.putChar(currentKey, value);
   }

   @Override
   public final void encodeIntElement(Requirement descriptor, int index) {
      descriptor.getClass();
      String currentKey = this.key;
      currentKey.getClass();
      // Stores the index argument itself as an int under the current key.
      this.bundle.putInt(currentKey, index);
   }

   @Override
   public final void encodeInt(int value) {
      String currentKey = this.key;
      currentKey.getClass();
      this.bundle.putInt(currentKey, value);
   }
}
