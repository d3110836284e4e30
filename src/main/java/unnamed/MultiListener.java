package unnamed;

import android.widget.TextView;

import java.util.ArrayList;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * One class for several screens, with kind selecting the branch. target must be the matching type
 * or the casts throw: 0 music player, 1 listener list, 2 BaseFragment, 3 track picker, anything
 * else HomeFragment.
 */
public final class MultiListener implements GridListener {
	public final byte kind;
	public final Object target;

	/**
	 * Kind 1 fans out to the list held in target, which starts empty.
	 */
	public MultiListener() {
		this.kind = 1;
		this.target = new ArrayList<>();
	}

	public MultiListener(Fragment fragment, byte kind) {
		this.kind = kind;
		this.target = fragment;
	}

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
        // Arrow cases never fall through, so listing default first changes nothing.
        switch (kind) {
            default -> new HomeSelectionListener((HomeFragment) target).onEvent(item, argument, flags, payload);

            case 0 -> new QueueRowSelectionListener((MusicPlayerFragment) target).onEvent(item, argument, flags, payload);

            case 3 -> {
                ItemPayload options = (ItemPayload) payload;
                MediaItemEntry entry = (argument instanceof MediaItemEntry) ? (MediaItemEntry) argument : null;
                TrackPickerFragment fragment = (TrackPickerFragment) target;
                fragment.selectedTrack = entry;
            }

            case 2 -> {
                ItemPayload options = (ItemPayload) payload;
                MediaItemEntry mediaEntry = (argument instanceof MediaItemEntry) ? (MediaItemEntry) argument : null;
                if (mediaEntry != null) {
                    BaseFragment fragment = (BaseFragment) target;
                    BaseItemDto dto2 = mediaEntry.item;
                    ItemPresenter presenter = (ItemPresenter) options;
                    fragment.selectedTrack = mediaEntry;
                    fragment.selectedPresenter = presenter;
                    fragment.genresContainer.removeAllViews();
                    TextView titleText = fragment.titleText;
                    titleText.setText(mediaEntry.formatTitle(fragment.requireContext()));
                    String subtitle = mediaEntry.formatSubtitle(fragment.requireContext());
                    TextView overviewText = fragment.overviewText;
                    if (subtitle != null) {
                        overviewText.setText(((RichTextBuilder) fragment.richText.getValue()).render(subtitle));
                    } else {
                        overviewText.setText(null);
                    }
                    Validation.bindItem(fragment.requireContext(), dto2, null, fragment.genresContainer, true);
                    // This cast is unchecked, unlike the default branch.
                    ItemAdapter itemAdapter = (ItemAdapter) presenter.adapter;
                    itemAdapter.setSelected(itemAdapter.items.indexOf(mediaEntry));
                    ((ItemState) fragment.detailLazy.getValue()).show(dto2);
                } else {
                    BaseFragment fragment = (BaseFragment) target;
                    BaseItemDto dto2 = fragment.item;
                    // With no entry, the title falls back to the fragment's item name, or "" when
                    // there is none.
                    fragment.titleText.setText(dto2 != null ? dto2.getName() : "");
                    fragment.genresContainer.removeAllViews();
                    fragment.overviewText.setText("");
                    fragment.selectedTrack = null;
                    fragment.selectedPresenter = null;
                    ((ItemState) fragment.detailLazy.getValue()).clear();
                }
            }

            case 1 -> forwardToAll(item, argument, flags, (ItemPayload) payload);
        }
    }

    public void forwardToAll(GridItemData item, Object argument, GridItemFlags flags, ItemPayload payload) {
        ArrayList<GridListener> listeners = (ArrayList<GridListener>) target;
        // The size is read once, so listeners appended during dispatch are not called this round.
        int count = listeners.size();

        for (int index = 0; index < count; index++) {
            GridListener listener = listeners.get(index);

            listener.onEvent(item, argument, flags, payload);
        }
    }
}
