/*
 * Updates the library screen's header when the row selection changes. A RowItem argument is stored
 * on the fragment together with its row; its title, subtitle and info row are shown, its index is
 * marked in the row's adapter and its details are shown. Any other argument, including null,
 * resets the header to the library item's name and clears the selection and details. The fragment
 * given to the constructor is cast back on each event.
 */
package unnamed;

import android.widget.TextView;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * The library screen's selection (MultiListener's kind 2, moved here; that file hands on to it):
 * the selected row item becomes the screen's selected entry (which its menu key acts on), its title,
 * overview and info row show above the rows, it is marked in its row, and its details are shown
 * (ItemState); anything else shows the library's name again. Names joined: the entry (MediaItemEntry)
 * is the RowItem, the row (ItemPayload, ItemPresenter) the MenuDisplayRequest, the screen's item its
 * library, its title text the title view, and its info row Validation.bindItem (ItemInfoRow).
 * The overview shows as the server gives it: the markdown renderer (RichTextBuilder) stays out.
 */
public final class LibrarySelectionListener implements GridListener {
    public final Object target;

    public LibrarySelectionListener(BaseFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
                Object options = payload;
                // Only RowItem selections count; other card types take the reset branch, as null
                // does.
                RowItem mediaEntry = (argument instanceof RowItem) ? (RowItem) argument : null;
                if (mediaEntry != null) {
                    BaseFragment fragment = (BaseFragment) target;
                    BaseItemDto dto2 = mediaEntry.item;
                    // The payload must be a MenuDisplayRequest here, or the cast throws
                    // ClassCastException.
                    MenuDisplayRequest presenter = (MenuDisplayRequest) options;
                    fragment.selectedTrack = mediaEntry;
                    fragment.selectedPresenter = presenter;
                    // The container is emptied before bindItem fills it for this item.
                    fragment.genresContainer.removeAllViews();
                    TextView titleText = fragment.titleView;
                    titleText.setText(mediaEntry.getTitle(fragment.requireContext()));
                    String subtitle = mediaEntry.formatSubtitle(fragment.requireContext());
                    TextView overviewText = fragment.overviewText;
                    // A null subtitle clears the overview text instead of leaving the previous
                    // item's text in place.
                    if (subtitle != null) {
                        overviewText.setText(subtitle);
                    } else {
                        overviewText.setText(null);
                    }
                    ItemInfoRow.bindItem(fragment.requireContext(), dto2, null, fragment.genresContainer, true);
                    // This cast is unchecked, unlike the home screen's.
                    ItemAdapter itemAdapter = (ItemAdapter) presenter.adapter;
                    // indexOf compares with equals, so an entry missing from the adapter hands -1
                    // to setSelected.
                    itemAdapter.setSelected(itemAdapter.items.indexOf(mediaEntry));
                    ((ItemState) fragment.detailLazy.getValue()).show(dto2);
                } else {
                    BaseFragment fragment = (BaseFragment) target;
                    BaseItemDto dto2 = fragment.libraryItem;
                    // With no entry, the title falls back to the fragment's item name, or "" when
                    // there is none.
                    fragment.titleView.setText(dto2 != null ? dto2.getName() : "");
                    fragment.genresContainer.removeAllViews();
                    fragment.overviewText.setText("");
                    fragment.selectedTrack = null;
                    fragment.selectedPresenter = null;
                    ((ItemState) fragment.detailLazy.getValue()).clear();
                }
    }
}
