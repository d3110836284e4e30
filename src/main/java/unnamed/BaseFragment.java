package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * A browse screen of rows under a title (the recordings screen's base): the subclass names its
 * sections (populateRecordings) and hands them to setSections, which makes a row for each, loaded
 * from the server, then lets the subclass add its own rows (buildModel). The rows show in a rows
 * fragment below the title.
 */
public class BaseFragment extends Fragment {
    public TextView titleView;
    /** The sections the subclass names, in the order they are shown. */
    public final ArrayList recordingItems = new ArrayList();
    /** Set once the subclass has named its sections. */
    public boolean populated;
    /** The view's lifecycle, which the rows' loads are tied to. */
    public Lifecycle viewLifecycleScope;
    /** The rows shown, and the card presenter of their items. */
    public FragmentList rows;
    public final DimensionSpec lookup = new DimensionSpec(140, true);
    public final BrowseRowsFragment rowsFragment = new BrowseRowsFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(inflater.getContext());
        layout.addView(this.titleView);
        FrameLayout rowsFrame = new FrameLayout(inflater.getContext());
        rowsFrame.setId(View.generateViewId());
        layout.addView(rowsFrame);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewLifecycleScope = getViewLifecycleOwner().getLifecycle();
        View rowsFrame = ((ViewGroup) view).getChildAt(1);
        getChildFragmentManager().beginTransaction().replace(rowsFrame.getId(), this.rowsFragment).commitNow();
        populateRecordings(this);
    }

    /** Names the sections and hands them to loader's setSections; the base shows the sections named so far. */
    public void populateRecordings(BaseFragment loader) {
        this.populated = true;
        loader.setSections(this.recordingItems);
    }

    /** Adds the subclass's own rows after the sections' rows; the base adds none. */
    public void buildModel(FragmentList list) {
    }

    /** A row for each section, loaded from the server, then the subclass's rows; the rows fragment shows them. */
    public void setSections(List sections) {
        this.rows = new FragmentList(new RowSelectionPresenter(null));
        for (Object section : sections) {
            ((RecordingsSection) section).addTo(this, this.rows);
        }
        buildModel(this.rows);
        this.rowsFragment.setAdapter(this.rows);
    }

    public final Context context() {
        return requireContext();
    }

    public final String stringOf(int resId) {
        return getString(resId);
    }
}
