/*
 * Wraps a locale list behind LocaleListImpl, choosing a platform LocaleList-backed implementation
 * on API 24 and above and a legacy one below; equality, hashing and text all delegate to that
 * implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   public static final int b;
   public final LocaleListImpl mImpl;

   static {
      b = 0;
      // Builds an empty list once; the result is not kept.
      create();
   }

   public LocaleListCompat(LocaleListImpl impl) {
      this.mImpl = impl;
   }

   public static LocaleListCompat create(Locale... locales) {
      // android.os.LocaleList exists only from API 24, hence this branch.
      if (Build.VERSION.SDK_INT >= 24) {
         LocaleList list = DateTimeFormatters.toLocaleList(locales);
         return new LocaleListCompat(new LocaleListApi24(list));
      } else {
         return new LocaleListCompat(new LocaleListLegacy(locales));
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only when the other object is a LocaleListCompat whose implementation is equal; null
      // and other types give false.
      if (other instanceof LocaleListCompat) {
         LocaleListImpl otherImpl = ((LocaleListCompat) other).mImpl;
         if (this.mImpl.equals(otherImpl)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.mImpl.hashCode();
   }

   @Override
   public final String toString() {
      return this.mImpl.toString();
   }
}
