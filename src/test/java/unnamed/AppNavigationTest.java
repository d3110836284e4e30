package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Navigator's events shown by NavigationLayout, as the screen host joins the two. */
@RunWith(RobolectricTestRunner.class)
public class AppNavigationTest {
    public static final class StartScreen extends Fragment {
    }

    public static final class ItemScreen extends Fragment {
    }

    @Test
    public void navigateShowsTheScreenWithItsArgumentsAndBackReturnsToTheCoveredOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigationLayout layout = new NavigationLayout(activity);
        activity.setContentView(layout);
        Navigator navigator = new Navigator(new FragmentState(new TypeKey(StartScreen.class), new Bundle()));
        FlowCollector host = (event, continuation) -> {
            if (event instanceof NavigateFragment) {
                layout.navigate((NavigateFragment) event);
            } else {
                layout.goBack();
            }
            return Unit.INSTANCE;
        };
        Function2 collect = (scope, continuation) -> navigator.currentState.collect(host, (Continuation) continuation);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED, collect);

        navigator.reset(null, true);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment start = activity.getSupportFragmentManager().findFragmentByTag("content");
        assertTrue(start instanceof StartScreen);
        assertFalse(navigator.canGoBack());

        Bundle arguments = new Bundle();
        arguments.putString("ItemId", "42");
        navigator.navigate(new Destination(new TypeKey(ItemScreen.class), arguments));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment item = activity.getSupportFragmentManager().findFragmentByTag("content");
        assertTrue(item instanceof ItemScreen);
        assertEquals("42", item.requireArguments().getString("ItemId"));
        assertTrue(start.isDetached());
        assertTrue(navigator.canGoBack());

        assertTrue(navigator.navigateBack());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(start, activity.getSupportFragmentManager().findFragmentByTag("content"));
        assertFalse(start.isDetached());
        assertFalse(navigator.canGoBack());
        assertFalse(navigator.navigateBack());
        job.cancel(null);
    }
}
