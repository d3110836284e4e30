/*
 * Sends a grid event to a behavior chosen by the kind byte. Kinds 0 and 2, and any unlisted kind,
 * wrap the fragment in a new selection listener for each event. Kind 3 stores the selected entry
 * on a track picker, and kind 1 passes the event on to a list of listeners.
 */
package unnamed;

import android.widget.TextView;

import java.util.ArrayList;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class MultiListener implements GridListener {
	public final byte kind;
	public final Object target;

	/**
	 * The no-argument form uses kind 1 with an empty list, which is what the forwardToAll branch
	 * expects.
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
        switch (kind) {
            // A new listener is built for each event, so nothing is carried between calls.
            default -> new HomeSelectionListener((HomeFragment) target).onEvent(item, argument, flags, payload);

            case 0 -> new QueueRowSelectionListener((MusicPlayerFragment) target).onEvent(item, argument, flags, payload);

            case 3 -> {
                ItemPayload options = (ItemPayload) payload;
                // A non-MediaItemEntry argument stores null as the selected track.
                MediaItemEntry entry = (argument instanceof MediaItemEntry) ? (MediaItemEntry) argument : null;
                TrackPickerFragment fragment = (TrackPickerFragment) target;
                fragment.selectedTrack = entry;
            }

            case 2 -> new LibrarySelectionListener((BaseFragment) target).onEvent(item, argument, flags, payload);

            case 1 -> forwardToAll(item, argument, flags, (ItemPayload) payload);
        }
    }

    public void forwardToAll(GridItemData item, Object argument, GridItemFlags flags, ItemPayload payload) {
        ArrayList<GridListener> listeners = (ArrayList<GridListener>) target;
        // The size is read once before the loop, so listeners added during dispatch are not called
        // in this pass.
        int count = listeners.size();

        for (int index = 0; index < count; index++) {
            GridListener listener = listeners.get(index);

            listener.onEvent(item, argument, flags, payload);
        }
    }
}
