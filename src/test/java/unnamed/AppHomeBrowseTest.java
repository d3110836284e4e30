/*
 * Checks that RowSelectionPresenter moves the selection inside the grid of the row it has bound. A
 * rows fragment is attached to a bare Robolectric activity and given an adapter with one row of
 * five titles. The main looper is then idled so that the row's view holder is created and bound
 * before selectPosition is called on the presenter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home and browse screens' rows. */
@RunWith(RobolectricTestRunner.class)
public class AppHomeBrowseTest {
    /**
     * A minimal presenter: each item is a String shown in a plain TextView, with nothing to
     * release on unbind. Other tests reuse it for their adapters.
     */
    static final class TitlePresenter extends Presenter {
        @Override
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new Presenter.ViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
            ((TextView) holder.view).setText((String) item);
        }

        @Override
        public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        }
    }

    @Test
    public void rowPresenterMovesTheSelectionOfTheBoundRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ki4 rows = new ki4();
        // commitNow attaches the fragment synchronously, so its views exist before the adapter is
        // set.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rows).commitNow();
        RowSelectionPresenter presenter = new RowSelectionPresenter(null);
        FragmentList rowsAdapter = new FragmentList(presenter);
        FragmentList items = new FragmentList(new TitlePresenter());
        for (String title : new String[] {"Movies", "Shows", "Music", "Photos", "Books"}) {
            items.add(title);
        }
        rowsAdapter.add(new MenuDisplayRequest(new MenuHeader("My Media", 0), items));
        rows.d0(rowsAdapter);
        // Idling runs the posted layout and binding; without it the presenter would have no view
        // holder to select in yet.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 3 is the fourth title, Photos; idling again lets the grid apply the selection
        // before it is read back.
        presenter.selectPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, presenter.viewHolder.grid.getSelectedPosition());
    }
}
