/*
 * Maps four BaseItemKind constants to the case numbers 1 to 4 by ordinal, for use in switch
 * statements; every other kind stays 0.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class BaseItemKindSwitchMap {
   public static final int[] $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind;

   static {
      // Sized to values().length so every ordinal indexes within range.
      int[] mapping = new int[BaseItemKind.values().length];

      // Each entry is guarded so that a constant absent from the runtime enum leaves its slot at 0
      // instead of failing class initialisation.
      try {
         mapping[BaseItemKind.EPISODE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[BaseItemKind.AUDIO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[BaseItemKind.MUSIC_ALBUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[BaseItemKind.SEASON.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$org$jellyfin$sdk$model$api$BaseItemKind = mapping;
   }
}
