/*
 * Under Robolectric, checks two external-player pieces. DefaultPlayerResolver saves a chosen
 * activity to preferences, finds it again, and finds nothing once it is cleared. The mpv
 * integration turns an activity result into a stopped outcome with or without a position, or into
 * a cancelled one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The external player the user picks is kept in the user's settings and found again. */
@RunWith(RobolectricTestRunner.class)
public class DiPlayerChoiceTest {
    @Test
    public void savedPlayerIsResolvedUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo player = new ActivityInfo();
        player.packageName = "org.example.player";
        player.name = "org.example.player.PlayActivity";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        // The activity is registered with the shadow package manager, so the device appears to
        // have it installed.
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateActivity(player);
        // Mode 0 is Context.MODE_PRIVATE. The resolver reads and writes the choice through
        // Context2 over these preferences.
        Context2 settings = new Context2(context.getSharedPreferences("settings", 0));
        DefaultPlayerResolver resolver = new DefaultPlayerResolver(settings, null, null);

        resolver.savePlayer(player);
        ActivityInfo found = resolver.getPlayerActivity(context);
        // The found ActivityInfo need not be the object that was saved, so the two are compared by
        // package and class name.
        assertEquals(new ComponentName(player.packageName, player.name), new ComponentName(found.packageName, found.name));
        // Cleared, the feature is off and no player is chosen.
        resolver.savePlayer(null);
        assertNull(resolver.getPlayerActivity(context));
    }

    @Test
    public void mpvResultGivesItsStopPosition() {
        MpvExternalPlayerIntegration mpv = new MpvExternalPlayerIntegration();
        // Result code -1 is Activity.RESULT_OK. The position extra of 1500 is read back below as
        // 1500 ms.
        PlayerStopped stopped = (PlayerStopped) mpv.parseResult(new ActivityResultData(-1, new android.content.Intent().putExtra("position", 1500)));
        assertEquals(1500L, TimeSpan.toMillis(stopped.position.rawValue));
        assertEquals(Boolean.FALSE, stopped.noPosition);
        // No position extra: stopped with none; any other result code: cancelled.
        assertNull(((PlayerStopped) mpv.parseResult(new ActivityResultData(-1, new android.content.Intent()))).position);
        // 0 is Activity.RESULT_CANCELED, and a null Intent is accepted with it.
        assertEquals(PlayerCancelled.INSTANCE, mpv.parseResult(new ActivityResultData(0, null)));
    }
}
