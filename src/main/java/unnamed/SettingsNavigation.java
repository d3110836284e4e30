/*
 * Maps a tag fixed at construction to one navigation action on the held Preferences object. Tag 0
 * goes back; every other tag opens one settings route through open, together with an argument map.
 * Each instance performs the same action every time navigate is called, and every case returns
 * Unit. Routes are grouped by prefix, such as /playback, /customization and /authentication, with
 * the codec-level pages nested under /playback/codec.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.Unit;

public final class SettingsNavigation implements Supplier {
   /**
    * Values 0 to 28 each have their own case; any other value, including negatives, falls through
    * to the HEVC-level route.
    */
   public final byte $tag;
   public final Preferences navigator;

   public SettingsNavigation(Preferences preferences, byte tag) {
      this.$tag = tag;
      this.navigator = preferences;
   }

   @Override
   public final Object navigate() {
      byte tag = this.$tag;
      // Passed as the argument value for every route except the one opened by tag 3.
      AlignmentCenter noArgs = AlignmentCenter.EMPTY;
      Unit unit = Unit.INSTANCE;
      Preferences navigator = this.navigator;
      switch (tag) {
         case 0:
            // The only case that does not open a route.
            navigator.goBack();
            return unit;
         case 1:
            navigator.open("/developer", noArgs);
            return unit;
         case 2:
            navigator.open("/licenses", noArgs);
            return unit;
         case 3:
            // Tags 3 and 15 both open /about; only tag 3 adds fromLogin=true, in a single-entry
            // map from singletonMap that cannot be modified.
            Map args = Collections.singletonMap("fromLogin", "true");
            navigator.open("/about", args);
            return unit;
         case 4:
            navigator.open("/authentication/auto-sign-in", noArgs);
            return unit;
         case 5:
            navigator.open("/authentication/sort-by", noArgs);
            return unit;
         case 6:
            navigator.open("/libraries", noArgs);
            return unit;
         case 7:
            navigator.open("/customization/clock", noArgs);
            return unit;
         case 8:
            navigator.open("/customization/watch-indicators", noArgs);
            return unit;
         case 9:
            navigator.open("/customization/backdrop", noArgs);
            return unit;
         case 10:
            navigator.open("/customization/theme", noArgs);
            return unit;
         case 11:
            navigator.open("/home", noArgs);
            return unit;
         case 12:
            navigator.open("/home/next-up-cutoff", noArgs);
            return unit;
         case 13:
            navigator.open("/livetv/guide/channel-order", noArgs);
            return unit;
         case 14:
            navigator.open("/telemetry", noArgs);
            return unit;
         case 15:
            navigator.open("/about", noArgs);
            return unit;
         case 16:
            navigator.open("/customization", noArgs);
            return unit;
         case 17:
            navigator.open("/customization/screensaver", noArgs);
            return unit;
         case 18:
            navigator.open("/playback", noArgs);
            return unit;
         case 19:
            navigator.open("/authentication", noArgs);
            return unit;
         case 20:
            navigator.open("/playback/buffer-length", noArgs);
            return unit;
         case 21:
            navigator.open("/playback/resume-subtract-duration", noArgs);
            return unit;
         case 22:
            navigator.open("/playback/max-bitrate", noArgs);
            return unit;
         case 23:
            navigator.open("/playback/codec", noArgs);
            return unit;
         case 24:
            navigator.open("/playback/zoom-mode", noArgs);
            return unit;
         case 25:
            navigator.open("/playback/hdr-overrides", noArgs);
            return unit;
         case 26:
            navigator.open("/playback/audio-behavior", noArgs);
            return unit;
         case 27:
            navigator.open("/playback/refresh-rate-switching-behavior", noArgs);
            return unit;
         case 28:
            navigator.open("/playback/codec/avc-level", noArgs);
            return unit;
         // Reached by tag 29 and by every unlisted tag, so a new route needs its own case above
         // this default; adding only a new tag number past 28 is not enough.
         default:
            navigator.open("/playback/codec/hevc-level", noArgs);
            return unit;
      }
   }
}
