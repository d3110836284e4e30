/*
 * Builds a vertical screen of a title, an info row, an overview text and a frame holding a
 * BrowseRowsFragment, then fills that fragment's rows in a fixed chain. onViewCreated calls
 * populateRecordings, which calls setSections. setSections makes a fresh rowsAdapter, adds a row
 * per section and then buildModel's rows, wires the listeners and calls loadRows. A subclass's
 * loadRows calls submitRows, which appends its rows and then the menu row. Every hook works on the
 * shared rowsAdapter, so submitRows and populateMenu only work once setSections has made it.
 */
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
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * A browse screen of rows under a title (the recordings screen's base): the subclass names its
 * sections (populateRecordings) and hands them to setSections, which makes a row for each, loaded
 * from the server, then lets the subclass add its own rows (buildModel). The rows show in a rows
 * fragment below the title.
 * <p>
 * The library screen (LiveTvMenuScreen) is its other form: opened with a library (the "folder"
 * argument), it names its rows (loadRows) and hands them to submitRows, which loads each from the
 * server and then adds the menu row (populateMenu): the base menu opens the library's browse
 * screen. Clicks on row items and menu entries go to RowsScreenClicks.
 */
public class BaseFragment extends Fragment implements MenuHost, View.OnKeyListener {
    /**
     * Filled with the library's name in onViewCreated; it stays empty when no folder argument was
     * given.
     */
    public TextView titleView;
    /** The sections the subclass names, in the order they are shown. */
    public final ArrayList recordingItems = new ArrayList();
    /** Set once the subclass has named its sections. */
    public boolean populated;
    /** The view's lifecycle, which the rows' loads are tied to. */
    public Lifecycle viewLifecycleScope;
    /** The rows shown, and the card presenter of their items. */
    public FragmentList rowsAdapter;
    /** The screen's arguments, and the library that they name (none on the series recordings route). */
    public Bundle arguments;
    public BaseItemDto libraryItem;
    /** The kind of item that the library's rows and its browse entry list (null: the folder's own children). */
    public BaseItemKind itemKind;
    /** The library rows that loadRows names, for submitRows. */
    public final ArrayList rows = new ArrayList();
    /** Set by a loadRows that submits its rows itself once they are ready. */
    public boolean loadsAsync;
    /**
     * The view's lifecycle owner, replaced each time a view is made, like viewLifecycleScope.
     */
    public LifecycleOwner lifecycleOwner;
    public final DimensionSpec lookup = new DimensionSpec(140, true);
    /**
     * Made once per fragment instance and kept across view rebuilds, so a recreated view reuses it
     * instead of adding a second one.
     */
    public final BrowseRowsFragment rowsFragment = new BrowseRowsFragment();
    /** The rows fragment's frame, one id for the fragment's life: a view made again on the way back keeps it. */
    public int rowsFrameId;
    /** The started container's Navigator, and the launcher of row items, that the clicks (RowsScreenClicks) use. */
    public final hj2 navigation = gr.F(Navigator.class);
    /**
     * lazyOf wraps a launcher that is already made, so it is built with the fragment, not on first
     * use.
     */
    public final kotlin.Lazy itemLauncher = kotlin.LazyKt.lazyOf(new ItemLauncher());
    /** The selected row item and its row (LibrarySelectionListener); the menu key acts on the item (MainActivity hands the keys to the screen). */
    public RowItem selectedTrack;
    public MenuDisplayRequest selectedPresenter;
    /** The selected item's overview and info row, under the title, which shows its name (the library's, with none). */
    public TextView overviewText;
    public LinearLayout genresContainer;
    /** The shown item's details, which the selection sets. */
    public final hj2 detailLazy = gr.F(ItemState.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments an empty bundle is used, so the getString calls that follow return
        // null instead of failing on a null bundle.
        this.arguments = getArguments() != null ? getArguments() : new Bundle();
        String folder = this.arguments.getString("folder");
        if (folder != null) {
            // The folder argument is the library's BaseItemDto as JSON; text that doesn't decode
            // throws from decodeFromString and fails onCreate, while an absent argument leaves
            // libraryItem null.
            this.libraryItem = (BaseItemDto) Json.DEFAULT.decodeFromString(SerializerJoin.fromReal(BaseItemDto.Companion.serializer()), folder);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Children stack top to bottom in the order added: title, genres row, overview, then the
        // rows frame.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(inflater.getContext());
        layout.addView(this.titleView);
        this.genresContainer = new LinearLayout(inflater.getContext());
        layout.addView(this.genresContainer);
        this.overviewText = new TextView(inflater.getContext());
        layout.addView(this.overviewText);
        FrameLayout rowsFrame = new FrameLayout(inflater.getContext());
        // generateViewId never returns 0, so 0 marks a frame id not yet chosen; later views reuse
        // the first id, which the added rows fragment is bound to.
        if (this.rowsFrameId == 0) {
            this.rowsFrameId = View.generateViewId();
        }
        rowsFrame.setId(this.rowsFrameId);
        layout.addView(rowsFrame);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Taken here, not in onCreate, because the view lifecycle owner only exists once a view
        // has been made.
        this.viewLifecycleScope = getViewLifecycleOwner().getLifecycle();
        this.lifecycleOwner = getViewLifecycleOwner();
        if (this.libraryItem != null) {
            this.titleView.setText(this.libraryItem.getName());
        }
        // On the way back the rows fragment is still there, and takes the new frame of the same id.
        if (!this.rowsFragment.isAdded()) {
            // commitNow runs the transaction at once, so the rows fragment is in place before
            // populateRecordings hands it its adapter.
            getChildFragmentManager().beginTransaction().replace(this.rowsFrameId, this.rowsFragment).commitNow();
        }
        // A view made again names its sections again, not beside the ones named before.
        this.recordingItems.clear();
        // Starts the chain that builds every row; passing this sends the sections back to this
        // fragment's setSections.
        populateRecordings(this);
    }

    /** Names the sections and hands them to loader's setSections; the base shows the sections named so far. */
    public void populateRecordings(BaseFragment loader) {
        // Marks the sections as named even when the list is empty, in which case setSections shows
        // only buildModel's rows and any added later.
        this.populated = true;
        loader.setSections(this.recordingItems);
    }

    /** Adds the subclass's own rows after the sections' rows; the base adds none. */
    public void buildModel(FragmentList list) {
    }

    /** A row for each section, loaded from the server, then the subclass's rows; the rows fragment shows them. */
    public void setSections(List sections) {
        // A new adapter on each call, so rows from an earlier view are dropped; submitRows and
        // populateMenu add to this one.
        this.rowsAdapter = new FragmentList(new RowSelectionPresenter(null));
        for (Object section : sections) {
            ((RecordingsSection) section).addTo(this, this.rowsAdapter);
        }
        // Runs after the section rows, so the subclass's rows always follow them.
        buildModel(this.rowsAdapter);
        // The adapter is handed over before loadRows, so rows that submitRows appends, even later
        // after an async load, go into the adapter already shown.
        this.rowsFragment.setAdapter(this.rowsAdapter);
        // Row items and menu entries: RowsScreenClicks kind 0 launches the items, kind 1 acts on the
        // entries; each leaves the other's clicks alone.
        SelectionListenerGroup clicks = new SelectionListenerGroup();
        clicks.listeners.add(new RowsScreenClicks(this, (byte) 0));
        clicks.listeners.add(new RowsScreenClicks(this, (byte) 1));
        this.rowsFragment.setSelectionListener(clicks);
        this.rowsFragment.setClickListener(new LibrarySelectionListener(this));
        // A view made again names its rows again.
        this.rows.clear();
        // Last step of the chain; the base does nothing, so the recordings form ends here with no
        // library rows and no menu row.
        loadRows(this);
    }

    /** Names the library's rows and hands them to host's submitRows; the base (the recordings form) names none. */
    public void loadRows(BaseFragment host) {
    }

    /** Each named row is put on the rows list and loaded from the server, then the menu row follows. */
    public void submitRows(List rows) {
        for (Object row : rows) {
            // Rows are appended in list order after everything setSections added; each
            // HomeRowLoader loads its own row's items.
            new HomeRowLoader((HomeRow) row).addTo(this, this.rowsAdapter);
        }
        // The menu row is added only after the library rows, so it comes after them.
        populateMenu(this);
    }

    /**
     * The menu row: one entry that opens the library's browse screen, of its kind of item (id 1)
     * or, without one, of the library's own children (id 6).
     */
    public void populateMenu(MenuHost host) {
        // Without a library, as in the recordings form, there is nothing to browse, so no menu row
        // is added.
        if (this.libraryItem == null) {
            return;
        }
        ItemAdapter adapter = new ItemAdapter(new MenuEntryPresenter(0));
        // For example, a library named Movies with itemKind set gives one entry of id 1 labelled
        // Movies; with itemKind null the id is 6.
        adapter.add(new TimerItem(this.itemKind != null ? 1 : 6, null, this.libraryItem.getName()));
        // The entry sits in its own row under the views header, appended to the same rowsAdapter
        // as the library rows.
        this.rowsAdapter.add(new MenuDisplayRequest(new MenuHeader(getString(R.string.views), 0), adapter));
    }

    @Override
    public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        // Key handling is passed on with the currently selected row item, which the selection
        // listener keeps current.
        return SelectedItemMenuKey.onKey(requireActivity(), keyCode, event, this.selectedTrack);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, and getString
     * likewise needs a context, so these helpers only work on an attached fragment.
     */
    public final Context context() {
        return requireContext();
    }

    public final String stringOf(int resId) {
        return getString(resId);
    }
}
