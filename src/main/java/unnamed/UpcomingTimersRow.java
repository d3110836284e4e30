/*
 * A callback on the timer query. It keeps the timers starting before this time tomorrow and turns
 * them into row items. When any remain, it puts a titled row of them first among the target
 * screen's rows, then posts a TopRowSelector for the screen. The target is held as Object and cast
 * to BaseFragment on each call, so it must be one. The row is a MenuDisplayRequest joining a
 * MenuHeader with a StaticItemsAdapter, built from the screen's context, lookup and rows adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.TimerInfoDto;
import org.jellyfin.sdk.model.api.TimerInfoDtoQueryResult;

/**
 * The recordings screen's upcoming row: the timers that start within a day, as the first row
 * (DispatchingFunction's kind 20, moved here unchanged; that kind hands on to this class). The
 * files' names for the screen, its rows, the row's parts and the card presenter are pointed at
 * the classes that hold them (BaseFragment, FragmentList, MenuHeader, MenuDisplayRequest,
 * DimensionSpec).
 */
public final class UpcomingTimersRow implements Consumer {
    public final Object target;

    public UpcomingTimersRow(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
          BaseFragment fragment2 = (BaseFragment) this.target;
          TimerInfoDtoQueryResult timerQueryResult = (TimerInfoDtoQueryResult) object;
          ArrayList filteredRecordings = new ArrayList();
          // Only recordings starting within the next day are listed.
          LocalDateTime filterDate = LocalDateTime.now().plusDays(1L);
          for (TimerInfoDto timerInfo : timerQueryResult.getItems()) {
            // isBefore is strict and sets no lower bound. At 20:00, a timer starting tomorrow at
            // 19:59 is kept and one at 20:00 is dropped. A timer that has already started is kept.
            if (timerInfo.getStartDate().isBefore(filterDate)) {
              filteredRecordings.add(Recordings.toItem(timerInfo));
            }
          }
          // An empty result adds no row.
          if (!filteredRecordings.isEmpty()) {
            Context context = fragment2.context();
            DimensionSpec lookup = fragment2.lookup;
            FragmentList entries = fragment2.rowsAdapter;
            StaticItemsAdapter adapter = new StaticItemsAdapter(context, (List) filteredRecordings, lookup, entries);
            adapter.refresh();
            String name = fragment2.stringOf(org.jellyfin.androidtv.R.string.lbl_popular_on_livetv);
            MenuHeader header = new MenuHeader(name, 0);
            MenuDisplayRequest row = new MenuDisplayRequest(header, adapter);
            // Inserted at index 0 so the row appears first.
            fragment2.rowsAdapter.add(0, row);
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one.
            Handler handler = new Handler();
            TopRowSelector runnable = new TopRowSelector(fragment2);
            // The follow-up runs half a second later, after the row has been added.
            handler.postDelayed(runnable, 500L);
          }
          return null;
    }
}
