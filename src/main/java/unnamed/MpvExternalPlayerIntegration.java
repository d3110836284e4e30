/*
 * Connects an external player app, recognized by the package names in PACKAGE_NAMES, to a play
 * request and back. applyMetadata writes the title, the start position in milliseconds and any
 * external subtitle URIs into the launch intent. parseResult turns the activity result into either
 * a stopped result with an optional position or a cancellation.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.time.DurationUnit;

public final class MpvExternalPlayerIntegration implements ExternalPlayer {
   public static final String[] PACKAGE_NAMES = new String[]{"is.xyz.mpv"};

   @Override
   public final boolean matches(ApplicationInfo info) {
      return ArrayUtils.contains(PACKAGE_NAMES, info.packageName);
   }

   @Override
   public final void applyMetadata(Intent intent, ExternalPlayRequest request) {
      intent.putExtra("title", request.title);
      intent.putExtra("position", (int)TimeSpan.toMillis(request.position));
      ArrayList subtitles = request.subtitles;
      if (!subtitles.isEmpty()) {
         // Subtitle extras are written only when there are subtitles, and they keep the list
         // order.
         ArrayList uris = new ArrayList<>(CollectionSizes.sizeOrDefault(subtitles, 10));
         int size = subtitles.size();
         int i = 0;

         while(i < size) {
            Object subtitle = subtitles.get(i);
            ++i;
            uris.add(((ExternalSubtitle)subtitle).uri);
         }

         // Casting to Parcelable[] selects the array overload of putExtra.
         intent.putExtra("subs", (Parcelable[])uris.toArray(new Uri[0]));
         ArrayList defaults = new ArrayList<>();
         int defaultsSize = subtitles.size();
         int j = 0;

         while(j < defaultsSize) {
            Object subtitle = subtitles.get(j);
            ++j;
            if (((ExternalSubtitle)subtitle).stream.isDefault()) {
               defaults.add(subtitle);
            }
         }

         // subs.enable lists only subtitles whose stream is marked default, and it is left out
         // when there are none.
         if (!defaults.isEmpty()) {
            ArrayList defaultUris = new ArrayList<>(CollectionSizes.sizeOrDefault(defaults, 10));
            int defaultUrisSize = defaults.size();
            int k = 0;

            while(k < defaultUrisSize) {
               Object subtitle = defaults.get(k);
               ++k;
               defaultUris.add(((ExternalSubtitle)subtitle).uri);
            }

            intent.putExtra("subs.enable", (Parcelable[])defaultUris.toArray(new Uri[0]));
         }
      }

   }

   @Override
   public final PlayerResult parseResult(ActivityResultData result) {
      Intent data = result.data;
      // Only result code -1 yields a stopped result; every other code counts as a cancellation.
      if (result.resultCode == -1) {
         boolean noPosition = false;
         // noPosition is true only when data exists but has no position extra; with no data the
         // flag stays false and the position stays null.
         if (data != null && !data.hasExtra("position")) {
            noPosition = true;
         }

         TimeSpan position = null;
         if (data != null) {
            // A missing or negative position gives null; for example, 90000 becomes a TimeSpan of
            // 90 seconds.
            int intExtra = data.getIntExtra("position", -1);
            Integer value = intExtra;
            if (intExtra < 0) {
               value = null;
            }

            if (value != null) {
               long millis = value.intValue();
               TimeSpanCompanion companion = TimeSpan.companion;
               long converted = CommonUtils.toDuration(millis, DurationUnit.MILLISECONDS);
               position = new TimeSpan(converted);
            }
         }

         return new PlayerStopped(position, Boolean.valueOf(noPosition));
      }

      return PlayerCancelled.INSTANCE;
   }
}
