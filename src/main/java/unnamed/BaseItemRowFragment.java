/*
 * Abstract browse screen that shows one library item as rows of paged content. onCreate reads the
 * item from the "folder" JSON argument and an optional type filter from the arguments. It then
 * sets the title and header state, installs the item view listener and handler, and starts
 * RowLoadCoroutine on the lifecycle's coroutine scope. onRowsLoaded takes a list of RowDefinition
 * objects, builds a fresh rows adapter whose presenter selector also offers a hidden-row
 * presenter, and adds one row per definition, each backed by a PagedRowAdapter. Subclasses
 * implement buildRows.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import androidx.lifecycle.LifecycleKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

public abstract class BaseItemRowFragment extends ItemOwner implements RowListListener {
    public final ArrayList presenters = new ArrayList();
    public final kotlin.Lazy rowsAdapterLazy;
    public final kotlin.Lazy presenterSelectorLazy;
    public static final int REQUEST_NONE = 0;
    public BaseItemDto item;
    public String typeInclude;
    public abstract Object buildRows(RowListListener presenter, vk0 c);

    public BaseItemRowFragment() {
        super();
        InitMode mode = InitMode.SYNCHRONIZED;
        // Both lazies use synchronized initialization and share the same FragmentLazyInit type;
        // the byte argument selects which value each one produces.
        this.presenterSelectorLazy = EmojiCompatCallback.createLazy(mode, new FragmentLazyInit(this, (byte) 0));
        this.rowsAdapterLazy = EmojiCompatCallback.createLazy(mode, new FragmentLazyInit(this, (byte) 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JsonCodec codec = JsonCodec.DEFAULT;
        BaseBundle folderArgs = this.arguments;
        String json = folderArgs != null ? folderArgs.getString("folder") : null;
        // the folder argument is required
        json.getClass();
        // The getClass call above throws NullPointerException when the folder argument is absent,
        // so decoding only ever sees a present string.
        this.item = (BaseItemDto) codec.decode(BaseItemDto.Companion.serializer(), json);
        String type = "type_include";
        BaseBundle args = this.arguments;
        // Optional: stays null when there are no arguments or the key is missing.
        this.typeInclude = args != null ? args.getString(type) : null;
        BaseItemDto current = this.item;
        String title = current != null ? current.getName() : null;
        // The title is kept in the field even when no title adapter is attached yet, so it can be
        // applied later.
        this.title = title;
        TitleAdapter helper = this.titleAdapter;
        if (helper != null) {
            helper.setTitle(title);
        }

        setHeaderState(3);
        ItemViewListener listener = new ItemViewListener(this, (byte) 0);
        this.itemViewListener = listener;
        // The listener is always stored in the field, and it is also forwarded to the hosted rows
        // fragment when that adapter already exists.
        MainFragmentAdapter delegate = this.mainFragmentAdapter;
        if (delegate != null) {
            ((RowsFragmentHost) delegate.fragment).setItemViewListener(listener);
        }

        itemViewHandler = new ItemViewHandler(this, (byte) 0);
        RowLoadCoroutine block = new RowLoadCoroutine(this, null, (byte) 1);
        // Loading starts last, after the listener, handler and title are in place.
        wh3.B(LifecycleKt.getCoroutineScope(lifecycle), null, null, block, 3);
    }

    @Override
    public final void onRowsLoaded(List list) {
        RowSelectionPresenter selectionPresenter = new RowSelectionPresenter(null);
        FragmentList createdAdapter = new FragmentList(selectionPresenter);
        FragmentList rowsAdapter = createdAdapter;
        this.adapter = rowsAdapter;
        PresenterPicker rowPresenter = rowsAdapter.presenterSelector;
        if (rowPresenter != null) {
            // The selector is wrapped only when it differs from the one cached in
            // adapterPresenter, so a selector that was already wrapped is not wrapped twice.
            if (rowPresenter != this.adapterPresenter) {
                this.adapterPresenter = rowPresenter;
                ViewPresenter[] basePresenters = rowPresenter.allPresenters();
                HiddenRowPresenter headerPresenter = new HiddenRowPresenter();
                headerPresenter.headerPresenter = null;
                // The array holds every base presenter plus the hidden-row one at the end. For
                // example, a selector that reports 2 presenters gives an array of 3, with the
                // hidden-row presenter at index 2.
                ViewPresenter[] rowPresenters = new ViewPresenter[basePresenters.length + 1];
                System.arraycopy(basePresenters, 0, rowPresenters, 0, basePresenters.length);
                rowPresenters[basePresenters.length] = headerPresenter;
                this.adapter.setPresenterSelector(new WrappedPresenterPicker(rowPresenter, headerPresenter, rowPresenters));
            }

            // The main fragment adapter and the headers fragment are updated only once the view
            // exists; before that, only the adapter field is set.
            if (this.view != null) {
                this.updateMainFragmentAdapter();
                this.headersFragment.setAdapter(this.adapter);
            }

            // A single RowCache is created per call and shared by every row built in the loop
            // below.
            RowCache sharedCache = new RowCache(0);
            RowCache cache = sharedCache;
            Iterator rowIterator = list.iterator();

            while(rowIterator.hasNext()) {
                RowDefinition definition = (RowDefinition)rowIterator.next();
                PagedRowAdapter row = new PagedRowAdapter(this.requireContext(), definition.request, definition.sort, definition.order, cache, rowsAdapter, definition.extra);
                ListRowItem presenterRow = new ListRowItem(new RowHeader(definition.header, 0), row);
                // The callback and the row item are assigned before load(), so the paged adapter
                // already has both when loading starts.
                row.callback = definition.callback;
                row.row = presenterRow;
                row.load();
                // The row is added to the rows adapter after its load has been started.
                rowsAdapter.add(presenterRow);
            }

        } else {
            // Reached when the new adapter has no presenter selector; in that case no rows are
            // built.
            SwitchDispatcher.throwIllegalArgumentMessage("Adapter.getPresenterSelector() is null");
        }
    }
}
