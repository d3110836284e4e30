/*
 * Checks that the package's launch intent names StartupActivity. It then starts the activity from
 * that intent and checks that its app_title view shows app_name and is visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.jellyfin.androidtv.ui.startup.StartupActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
   @Test
   public void launcherIntentStartsStartupActivityAndShowsItsScreen() {
      android.content.Context context = RuntimeEnvironment.getApplication();
      Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      assertEquals(StartupActivity.class.getName(), launch.getComponent().getClassName());

      // setup runs create, start and resume, so the layout is inflated before findViewById.
      StartupActivity activity = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
      TextView title = activity.findViewById(R.id.app_title);
      assertEquals(context.getString(R.string.app_name), title.getText().toString());
      assertTrue(title.isShown());
   }
}
