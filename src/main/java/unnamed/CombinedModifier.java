/*
 * Joins two modifiers into one chain that folds the first before the second and passes all only
 * when both parts do. Equality, hashing and printing all use both parts.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedModifier implements Modifier {
   public final Modifier first;
   public final Modifier second;

   public CombinedModifier(Modifier first, Modifier second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Modifier then(Modifier other) {
      return ComposeUtils.combine(this, other);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof CombinedModifier
         && this.first.equals(((CombinedModifier)other).first)
         && Intrinsics.areEqual(this.second, ((CombinedModifier)other).second);
   }

   @Override
   public final boolean all(Consumer predicate) {
      boolean firstMatches = this.first.all(predicate);
      boolean result = false;
      // The second part is asked only if the first part passes.
      if (firstMatches && this.second.all(predicate)) {
         result = true;
      }

      return result;
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // The first part's fold result becomes the seed for the second, so the first part's elements
      // are folded before the second's.
      return this.second.fold(operation, this.first.fold(operation, initial));
   }

   @Override
   public final int hashCode() {
      return this.second.hashCode() * 31 + this.first.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      // Folds every element of the chain into the builder after the opening bracket.
      StringBuilder folded = (StringBuilder)this.fold(new FoldStep((byte)5), builder);
      folded.append("]");
      return folded.toString();
   }
}
