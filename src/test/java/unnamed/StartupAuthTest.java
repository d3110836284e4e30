/*
 * Hosts LoginFragment in StartupActivity's content view and checks that its two buttons swap the
 * child form kept under the login_method tag. It also checks how a ComparatorChain orders stored
 * users according to a sort setting held in UserDataStore. User is a minimal stored user whose
 * lastUsed and name are all the comparators read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.jellyfin.androidtv.ui.startup.StartupActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start and sign-in screens, run as the launcher activity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class StartupAuthTest {
    @Test
    public void loginMethodButtonsSwitchTheForm() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        LoginFragment login = new LoginFragment();
        // commitNow adds the fragment at once; idling the main looper then runs anything posted to
        // the main thread before the tag lookup.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content_view, login).commitNow();
        ShadowLooper.idleMainLooper();
        // It opens on the password form, with the button to it hidden.
        assertTrue(login.getChildFragmentManager().findFragmentByTag("login_method") instanceof EmailLoginFragment);
        assertEquals(View.GONE, login.binding.primaryButton.getVisibility());
        // The click switches the form to the phone one. Afterwards the primary button shows and
        // the secondary one hides.
        login.binding.secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(login.getChildFragmentManager().findFragmentByTag("login_method") instanceof PhoneLoginFragment);
        assertEquals(View.VISIBLE, login.binding.primaryButton.getVisibility());
        assertEquals(View.GONE, login.binding.secondaryButton.getVisibility());
    }

    @Test
    public void usersSortByLastUseOnlyWhenTheSettingSaysSo() {
        // Backed by the private preferences file sign_in, so the setting changed below is read by
        // the same chain.
        UserDataStore store = new UserDataStore(RuntimeEnvironment.getApplication().getSharedPreferences("sign_in", 0));
        // Kind 7 orders by last use, most recent first; the default kind breaks its ties by the
        // records' sort keys.
        ComparatorChain order = new ComparatorChain(new ComparatorChain(new UserDataHolder(store), (byte) 7), (byte) 8);
        List users = new ArrayList(Arrays.asList(new User(1L, "b"), new User(5L, "c"), new User(1L, "a")));
        Collections.sort(users, order);
        // Trace: c has lastUsed 5 and comes first, while a and b tie at 1 and are broken by key, a
        // before b.
        assertEquals("[c, a, b]", users.toString());
        store.setEnum(UserDataStore.LAST_USE_KEY, SortOrder2.ALPHABETICAL);
        Collections.sort(users, order);
        // With ALPHABETICAL set, last use no longer orders the list, so only the keys decide: a,
        // b, c.
        assertEquals("[a, b, c]", users.toString());
    }

    /** A stored user as the user list holds it; only its time and sort key matter here. */
    private static final class User extends TimedUserRecord {
        User(long lastUsed, String name) {
            super(lastUsed, name);
        }

        @Override public String getAddress() { return null; }
        @Override public UUID getServerId() { return null; }
        @Override public String getUserName() { return (String) this.sortKey; }
        @Override public String getToken() { return null; }
        @Override public UUID getUserId() { return null; }
        /**
         * The token is ignored and the same object is returned.
         */
        @Override public UserRecord withToken(String token) { return this; }
        /**
         * Hashes by the sort key, consistent with toString and getUserName, which both give the
         * name.
         */
        @Override public int hashCode() { return this.sortKey.hashCode(); }
        @Override public String toString() { return getUserName(); }
    }
}
