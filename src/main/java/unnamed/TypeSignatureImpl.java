/*
 * Serial descriptor of enum kind, built from a name and a count. Argument descriptors are built
 * lazily by LazyArgumentsFactory on the first getArgument call. Equality accepts any Descriptor of
 * enum kind with the same serial name and equal cached names. The hash combines the name with
 * every element string.
 */
package unnamed;

public final class TypeSignatureImpl extends GeneratedDescriptor {
   public final EnumSerialKind kind;
   public final LazyValue lazyArguments;

   public TypeSignatureImpl(String name, int count) {
      super(name, null, count);
      this.kind = EnumSerialKind.INSTANCE;
      LazyArgumentsFactory factory = new LazyArgumentsFactory(count, name, this);
      this.lazyArguments = new LazyValue(factory);
   }

   @Override
   public final SerialKindBase getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean same;
         if (other != null && other instanceof Descriptor) {
            Descriptor descriptor = (Descriptor)other;
            if (descriptor.getKind() == EnumSerialKind.INSTANCE && this.serialName.equals(descriptor.getSerialName()) && MetadataParser.areEqual(CommonUtils.cachedNames(this), CommonUtils.cachedNames(descriptor))) {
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
      int nameHash = this.serialName.hashCode();
      ElementIterator iterator = new ElementIterator(this);
      int elementsHash = 1;

      while(iterator.hasNext()) {
         String element = (String)iterator.next();
         int hash;
         if (element != null) {
            hash = element.hashCode();
         } else {
            hash = 0;
         }

         // Uses the list hash scheme, with null counting as 0; for name "E" and elements "A" and
         // "B" the result is 69 * 31 + ((31 + 65) * 31 + 66) = 5181.
         elementsHash = elementsHash * 31 + hash;
      }

      return nameHash * 31 + elementsHash;
   }

   @Override
   public final Descriptor getArgument(int index) {
      // Indexes the lazily built array, so an index outside it throws
      // ArrayIndexOutOfBoundsException.
      return ((Descriptor[])this.lazyArguments.getValue())[index];
   }

   @Override
   public final String toString() {
      return CollectionsKt.joinText(new IterableAdapter(this, (byte)3), ", ", this.serialName.concat("("), ")", null, 56);
   }
}
