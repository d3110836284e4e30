/*
 * Wraps the platform's default locale list in an AppLocaleList and caches it under a lock, so
 * repeated calls with an unchanged default return the same object.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class DefaultLocaleListProvider implements LocalesProvider {
   public AppLocaleList localeListCompat;
   public LocaleList localeList;
   public final LockToken lock = new LockToken((byte)23);

   @Override
   public final AppLocaleList getLocales() {
      LocaleList defaultList = LocaleList.getDefault();
      AppLocaleList cached;
      synchronized (this.lock) {
         cached = this.localeListCompat;
         // rebuild only when the platform hands out a different list
         if (cached == null || defaultList != this.localeList) {
            int size = defaultList.size();
            ArrayList locales = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
               // Each platform locale is wrapped in an AppLocale, keeping the same order.
               locales.add(new AppLocale(defaultList.get(i)));
            }

            AppLocaleList created = new AppLocaleList(locales);
            this.localeList = defaultList;
            this.localeListCompat = created;
            return created;
         }
      }

      return cached;
   }
}
