/*
 * Fragment that shows a detail row with play and shuffle buttons above an item list, and reacts to
 * playback state and remote keys. onCreateView inflates the layout and adds the two buttons to the
 * row. onResume registers playbackListener with the injected PlaybackManager, pushes the current
 * state to it, and launches a coroutine that fetches items for the ParentId string. onPause
 * unregisters the listener. onKey sends remote keys either to the PlaybackManager or to
 * showItemMenu, and focusedItem is the item that key handling acts on.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.LazyThreadSafetyMode;
import org.jellyfin.androidtv.ui.DetailRowView;
import org.jellyfin.androidtv.ui.ItemListView;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;
import kotlin.Lazy;

public class ItemDetailFragment extends Fragment implements View.OnKeyListener {
    public ItemListView itemList;
    public LinearLayout rowContainer;
    public ScrollView scroller;
    public ArrayList items = new ArrayList<>();
    /**
     * Item that key handling opens the menu for. When idle, null means no menu. When playing, null
     * anchors the menu at the current focus view.
     */
    public ItemCardView focusedItem;
    public ItemCardView secondaryItem;
    /**
     * Set in onCreateView to 60% of the display height, truncated: 1080 px gives 648.
     */
    public int maxHeight;
    public DisplayMetrics metrics;

    /**
     * Services are read through getValue at each use rather than being kept in fields.
     */
    public final Lazy playbackManagerLazy = Injection.inject(PlaybackManager.class);
    public final Lazy viewModelLazy = Injection.inject(ItemViewModel.class);
    public final Lazy playbackControllerLazy = Injection.inject(ItemActionHandler.class);
    public final Lazy playQueueLazy = Injection.inject(PlaybackLauncher.class);

    /**
     * Registered with the PlaybackManager only between onResume and onPause.
     */
    public final PlaybackStateListener playbackListener = new PlaybackStateListener(this, (byte) 2);

    public final FavoriteSongsCallback refreshHelper = new FavoriteSongsCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with container as the parent; the returned rootView is the view the fragment
        // shows.
        ItemListBinding binding = ItemListBinding.inflate(getLayoutInflater(), container);
        DetailRowView rowView = (DetailRowView) binding.detailRow;
        ItemDetailBinding detailBinding = rowView.getBinding();
        detailBinding.title.setText(getString(2131886444));
        detailBinding.icon.setImageResource(2131230929);
        detailBinding.playButton.setText(getString(2131886192));
        // rowContainer receives the play and shuffle buttons created below, in that order.
        rowContainer = detailBinding.rowContainer;

        itemList = (ItemListView) binding.itemList;
        scroller = (ScrollView) binding.scrollView;

        metrics = new DisplayMetrics();
        // Fills metrics from the activity's default display; requireActivity throws if the
        // fragment is not attached.
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        maxHeight = (int) (metrics.heightPixels * 0.6);

        // Selection and clicks each get their own RowListener instance.
        itemList.setRowSelectedListener(new RowListener(this));
        itemList.setRowClickedListener(new RowListener(this));

        Context ctx = requireContext();

        Integer dimenArg = IsAdminCheck.dimensionOf(requireContext(), 35);
        View playButton = ButtonFactory.create(ctx, 2131230982,
                dimenArg, 2, getString(2131886519),
                new ButtonClickListener(this, (byte) 0));
        playButton.setOnFocusChangeListener(new FocusListener(this, (byte) 0));
        rowContainer.addView(playButton);
        // Play takes the initial focus, so the remote starts on it.
        playButton.requestFocus();

        Integer dimenArg2 = IsAdminCheck.dimensionOf(requireContext(), 35);
        View shuffleButton = ButtonFactory.create(requireContext(),
                2131231000, dimenArg2, 2,
                getString(2131886576), new ButtonClickListener(this, (byte) 1));
        // Shuffle mirrors play but passes kind 1 to its click and focus listeners, where play
        // passes 0.
        rowContainer.addView(shuffleButton);
        shuffleButton.setOnFocusChangeListener(new FocusListener(this, (byte) 1));

        return (RelativeLayout) binding.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((PlaybackManager) playbackManagerLazy.getValue()).removeListener(playbackListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        Lazy managerLazy = playbackManagerLazy;
        PlaybackManager manager = (PlaybackManager) managerLazy.getValue();
        manager.addListener(playbackListener);
        // Pushes the current state right away, so the listener need not wait for the next playback
        // event: PLAYING if the manager reports playing, IDLE otherwise, together with the
        // position.
        PlayerState2 state = ((PlaybackManager) managerLazy.getValue()).isPlaying() ? PlayerState2.PLAYING : PlayerState2.IDLE;
        playbackListener.notifyState(state, ((PlaybackManager) managerLazy.getValue()).position());

        String parentId = v.getString("ParentId");
        // uuid may be null; it is handed to ItemFetchCoroutine unchanged.
        UUID uuid = UUIDSerializerKt.toUUIDOrNull(parentId);
        FavoriteSongsCallback helper = refreshHelper;
        ViewModelFactory function = new ViewModelFactory(this, (byte) 6);
        // The factory is wrapped in a LazyValue in SYNCHRONIZED mode and handed to the coroutine
        // without being read here.
        Lazy lazy = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, function);
        ItemFetchCoroutine coroutineImpl = new ItemFetchCoroutine(helper, uuid, lazy, null);
        CommonUtils.launch(Preconditions.lifecycleScope(this.f0), null, null, coroutineImpl, 3);
    }

    public final void playItems(int startIndex, List items, boolean shuffle) {
        Object[] args2 = new Object[]{Integer.valueOf(items.size()), Integer.valueOf(startIndex), Boolean.valueOf(shuffle)};
        // Logs the list size, start index and shuffle flag, e.g. play items: 12, ndx: 3, shuffle:
        // false.
        AppLogger.INSTANCE.log("play items: %d, ndx: %d, shuffle: %b", args2);
        PlaybackLauncher controller = (PlaybackLauncher) playQueueLazy.getValue();
        Context ctx = requireContext();
        // startIndex and shuffle are forwarded; the 0 and false between the list and them are the
        // same on every call.
        controller.launch(ctx, items, 0, false, startIndex, shuffle);
    }

    public final void showItemMenu(ItemCardView item, boolean resume) {
        PopupMenu menu;
        boolean addedSomething = false;
        // Anchors the popup at the item's view, or at the activity's current focus view when no
        // item is given.
        if (item != null) {
            menu = new PopupMenu(requireContext(), item, 8388613);
        } else {
            menu = new PopupMenu(requireContext(), this.requireActivity().getCurrentFocus(), 8388613);
        }

        // When the resume entry is present, later order values shift by one so it stays first.
        // With resume the entries get orders 0 to 4; without it they get 0 to 3.
        if (resume) {
            menu.getMenu().add(0, 0, 0, 2131886510).setOnMenuItemClickListener(new MenuItemListener(this, item, (byte) 1));
            addedSomething = true;
        }

        // This entry and the next are always added; their MenuItemListener kinds are 2 and 3.
        menu.getMenu().add(0, 0, addedSomething ? 1 : 0, 2131886521).setOnMenuItemClickListener(new MenuItemListener(this, item, (byte) 2));

        menu.getMenu().add(0, 1, addedSomething ? 2 : 1, 2131886518).setOnMenuItemClickListener(new MenuItemListener(this, item, (byte) 3));

        // The last two entries are added only for an AUDIO item, so a null item never gets them.
        if (item != null && item.getItem().getType() == BaseItemKind.AUDIO) {
            int newLevel = addedSomething ? 3 : 2;
            menu.getMenu().add(0, 2, newLevel, 2131886392).setOnMenuItemClickListener(new MenuItemListener(this, item, (byte) 4));
            menu.getMenu().add(0, 1, addedSomething ? 4 : 3, 2131886463).setOnMenuItemClickListener(new MenuItemListener(this, item, (byte) 0));
        }

        menu.show();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key release is handled; ACTION_DOWN falls through to return false.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            Lazy managerLazy = playbackManagerLazy;
            // Playback state picks the key map. While playing, the menu and transport keys act on
            // playback; when idle, the menu and play keys open the item menu.
            if (((PlaybackManager) managerLazy.getValue()).isPlaying()) {
                // Passes focusedItem even when it is null; showItemMenu then anchors to the
                // current focus view.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    showItemMenu(focusedItem, false);
                    return true;
                }

                // PLAY_PAUSE and PAUSE both call playPause; PLAY is not handled while playing.
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    ((PlaybackManager) managerLazy.getValue()).playPause();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    ((PlaybackManager) managerLazy.getValue()).next();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    ((PlaybackManager) managerLazy.getValue()).previous();
                    return true;
                }
            } else {
                ItemCardView item = focusedItem;
                // Needs a focused item; with none, the key is not consumed.
                if (item != null && (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY)) {
                    showItemMenu(item, false);
                    return true;
                }
            }
        }
        // Unhandled keys return false, so other handlers can receive them.
        return false;
    }
}
