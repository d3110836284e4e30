package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.jellyfin.androidtv.ui.startup.StartupActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start and sign-in screens, run as the launcher activity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class StartupAuthTest {
    @Test
    public void loginMethodButtonsSwitchTheForm() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        LoginFragment login = new LoginFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content_view, login).commitNow();
        ShadowLooper.idleMainLooper();
        // It opens on the password form, with the button to it hidden.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("login_method") instanceof EmailLoginFragment);
        assertEquals(View.GONE, login.binding.primaryButton.getVisibility());
        login.binding.secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("login_method") instanceof PhoneLoginFragment);
        assertEquals(View.VISIBLE, login.binding.primaryButton.getVisibility());
        assertEquals(View.GONE, login.binding.secondaryButton.getVisibility());
    }
}
