/*
 * Once the view exists, the screen's title is set. Populating the recordings then starts a collect
 * task in the view's lifecycle scope, with a lazily made value, this fragment as the receiver and
 * an error callback. The loaded result reaches accept, which converts each timer into a row item.
 * It adds one headed row only when at least one item exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import org.jellyfin.sdk.model.api.TimerInfoDto;
import org.jellyfin.sdk.model.api.TimerInfoDtoQueryResult;

/**
 * The live TV schedule (NavigationRoutes.LIVE_TV_SCHEDULE: the live TV menu's and the recordings
 * screen's schedule entries; the screen is in no file): the rows screen under its title, with one
 * row of the server's scheduled recordings (its timers, in the order the server gives them),
 * loaded and shown as the recordings screen's upcoming row (CollectTask, UpcomingTimersRow)
 * without that row's one-day limit. With no timers the screen shows no row.
 */
public class ScheduleFragment extends BaseFragment implements Consumer {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleView.setText(getString(R.string.schedule));
    }

    @Override
    public final void populateRecordings(BaseFragment loader) {
        super.populateRecordings(loader);
        LazyValue client = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentLambda(this, (byte) 2));
        CoroutineLauncher.launch(Preconditions.lifecycleScope(this.viewLifecycleScope), null, null,
                new CollectTask(client, this, new ErrorCallback((byte) 4), null, (byte) 2), 3);
    }

    /** The timers that CollectTask loaded, as the row of the schedule. */
    @Override
    public final Object accept(Object result) {
        ArrayList scheduled = new ArrayList();
        // The result must be a TimerInfoDtoQueryResult or the cast throws ClassCastException. The
        // loop keeps the items in the order the server gave them.
        for (TimerInfoDto timer : ((TimerInfoDtoQueryResult) result).getItems()) {
            scheduled.add(Recordings.toItem(timer));
        }
        // With no timers, no row is added at all, so no header appears without items.
        if (!scheduled.isEmpty()) {
            StaticItemsAdapter adapter = new StaticItemsAdapter(context(), scheduled, this.lookup, this.rowsAdapter);
            adapter.refresh();
            // The header's id is 0, and its title is the same schedule string the screen's title
            // uses.
            this.rowsAdapter.add(new MenuDisplayRequest(new MenuHeader(getString(R.string.schedule), 0), adapter));
        }
        return null;
    }
}
