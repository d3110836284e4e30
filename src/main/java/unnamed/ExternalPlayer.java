/*
 * Declares the three steps each integration supplies: it recognises its player from an app's
 * ApplicationInfo, writes the request into the launch Intent, and turns the returned
 * ActivityResultData into a PlayerResult.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * An external video player that playback can be handed to (mpv and the other integrations). The
 * definitions register each one under this type as well as its own, so that DefaultPlayerResolver
 * gets them all and the fallback one. An integration knows its player by its package, puts the
 * item's title, start position and subtitles into the launch intent in the player's own extras,
 * and reads the player's result back.
 */
public interface ExternalPlayer {
    boolean matches(ApplicationInfo info);

    void applyMetadata(Intent intent, ExternalPlayRequest request);

    PlayerResult parseResult(ActivityResultData result);
}
