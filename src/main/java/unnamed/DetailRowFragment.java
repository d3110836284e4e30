/*
 * Fragment that shows one item's details above a list of rows and drives audio playback from it.
 * onCreateView binds the views and measures sizes. onViewCreated reads the item id and launches a
 * load coroutine in the lifecycle scope. L and K attach and detach the playback listener around
 * the visible period. playItems and showItemMenu start playback or offer row actions. onKey maps
 * remote keys to the playback manager or the row menu.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.lifecycle.LifecycleKt;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.LazyThreadSafetyMode;
import org.jellyfin.androidtv.ui.AsyncImageView;
import org.jellyfin.androidtv.ui.DetailRowView;
import org.jellyfin.androidtv.ui.ExpandableTextView;
import org.jellyfin.androidtv.ui.ItemListView;
import org.jellyfin.sdk.api.client.ApiClient;
import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaType;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public class DetailRowFragment extends ItemFragment implements View.OnKeyListener {
    public ItemCardView playingItem;
    public ItemCardView focusedItem;

    public DisplayMetrics displayMetrics;

    public ScrollView scrollView;
    public TextView titleText;
    public TextView subtitleText;
    public ExpandableTextView overviewText;
    public AsyncImageView imageView;
    public ItemListView itemList;
    public LinearLayout infoContainer;
    public LinearLayout actionContainer;
    public BaseItemDto item;
    public int spacing;
    public int rowMaxHeight;

    /**
     * Cleared on the first L call, so the delayed refresh there is skipped on the initial show.
     */
    public boolean firstResume = true;
    public Instant lastPauseTime = Instant.now();

    public ArrayList<BaseItemDto> items = new ArrayList<>();

    /**
     * Dependencies resolve lazily on first getValue(), not at construction.
     */
    public final LazyValue2 userSession = Injection.inject(CachedItem.class);
    public final LazyValue2 apiClient = Injection.inject(ApiClient.class);
    public final LazyValue2 playbackManager = Injection.inject(PlaybackManager.class);
    public final LazyValue2 navigationRepository = Injection.inject(Navigator.class);
    public final LazyValue2 itemHelper = Injection.inject(ItemHelper.class);
    public final LazyValue2 mediaManager = Injection.inject(ItemActionHandler.class);
    public final LazyValue2 playerRepository = Injection.inject(PlayerRepository.class);
    public final PlaybackStateListener playbackListener = new PlaybackStateListener(this, (byte) 1);
    public final ItemListCallback updateClickListener = new ItemListCallback(this);

    @Override // unnamed.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ItemListBinding viewBinding = ItemListBinding.inflate(s(), container);
        // Spacing is 35 dp converted to pixels for the current display.
        this.spacing = IsAdminCheck.dpToPx(U(), 35);
        DetailRowBinding binding = ((DetailRowView) viewBinding.firstView).getBinding();
        TextView textView = binding.title;
        this.titleText = textView;
        textView.setText(w(2131886642));
        this.subtitleText = binding.subtitle;
        this.infoContainer = binding.infoContainer;
        this.actionContainer = binding.rowContainer;
        this.overviewText = binding.overview;
        this.imageView = binding.image;
        ItemListView itemListView = (ItemListView) viewBinding.thirdView;
        this.itemList = itemListView;
        this.scrollView = (ScrollView) viewBinding.secondView;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.displayMetrics = displayMetrics;
        T().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Rows may use at most 60% of the screen height: 1080 pixels gives 648.
        this.rowMaxHeight = (int) (displayMetrics.heightPixels * 0.6d);
        itemListView.setRowSelectedListener(new ItemRowListener(this));
        itemListView.setRowClickedListener(new ItemRowListener(this));
        return (RelativeLayout) viewBinding.root;
    }

    @Override // unnamed.Fragment
    public final void K() {
        // The listener is removed on K and re-added on L, so updates reach only a showing
        // fragment.
        super.K();
        ((PlaybackManager) this.playbackManager.getValue()).removeListener(this.playbackListener);
    }

    @Override // unnamed.Fragment
    public final void L() {
        super.L();
        ((PlaybackManager) this.playbackManager.getValue()).addListener(this.playbackListener);
        // Pushes the current state right after attaching, so the UI catches up on playback changes
        // missed while detached.
        this.playbackListener.onPlaybackStateChange(((PlaybackManager) this.playbackManager.getValue()).isPlaying() ? PlayerState2.PLAYING : PlayerState2.IDLE, ((PlaybackManager) this.playbackManager.getValue()).getCurrentItem());
        // A refresh is posted 500 ms later only when all of these hold: not the first resume, the
        // session has a createdAt after lastPauseTime, and the item is a video. Otherwise the
        // first-resume flag is just cleared.
        if (this.firstResume || ((CachedItem) this.userSession.getValue()).createdAt == null || !((CachedItem) this.userSession.getValue()).createdAt.isAfter(this.lastPauseTime) || !MediaType.VIDEO.equals(this.item.getMediaType())) {
            this.firstResume = false;
        } else {
            new Handler().postDelayed(new RendererCallback(this, (byte) 11), 500L);
        }
    }

    @Override // unnamed.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing or unparsable "ItemId" yields null, and requireNonNull then throws
        // NullPointerException before any load starts.
        String string = v.getString("ItemId");
        UUID uuidOrNull = string != null ? UUIDSerializerKt.toUUIDOrNull(string) : null;
        Objects.requireNonNull(uuidOrNull);
        ViewModelFactory destinationFactory = new ViewModelFactory(this, (byte) 7);
        // The factory runs at most once, on first access, even if several threads ask at once.
        LazyValue2 lazy = new LazyValue(LazyThreadSafetyMode.SYNCHRONIZED, destinationFactory);
        CommonUtils.launch(LifecycleKt.getCoroutineScope(f0), null, null, new ItemLoadCoroutine(this, uuidOrNull, lazy, null, (byte) 15), 3);
    }

    public final void playItems(List items, int index) {
        Integer valueOf = Integer.valueOf(items.size());
        Integer valueOf2 = Integer.valueOf(index);
        Boolean bool = Boolean.FALSE;
        AppLogger.logger.log("play items: %d, ndx: %d, shuffle: %b", valueOf, valueOf2, bool);
        int i = 0;
        // An empty list means no start item and position 0. For a non-empty list, index must be in
        // range or get throws.
        BaseItemDto baseItemDto = items.size() > 0 ? (BaseItemDto) items.get(index) : null;
        if (baseItemDto != null && baseItemDto.getUserData() != null) {
            // Dividing ticks by 10000 gives milliseconds: 600,000,000 ticks become 60,000.
            long playbackPositionTicks = baseItemDto.getUserData().getPlaybackPositionTicks() / 10000L;
            int i2 = (int) playbackPositionTicks;
            // The long must survive the int cast unchanged; a position above Integer.MAX_VALUE
            // throws ArithmeticException rather than wrapping.
            if (playbackPositionTicks == i2) {
                i = i2;
            } else {
                throw new ArithmeticException();
            }
        }
        ((PlaybackLauncher) Injection.get(PlaybackLauncher.class)).launch(r(), items, i, false, index, false);
    }

    public final void showItemMenu(ItemCardView card, boolean canPlay) {
        // With no card, the menu anchors to whatever view holds focus, aligned to its end.
        PopupMenu popupMenu = new PopupMenu(U(), card != null ? (View) card : (View) T().getCurrentFocus(), Gravity.END);
        int i = 0;
        // The play entry takes order 0, shifting the rest by one. With canPlay the orders run 0 to
        // 2, or 0 to 4 for audio; without it, 0 to 1 or 0 to 3.
        if (canPlay) {
            popupMenu.getMenu().add(0, 0, 0, 2131886510).setOnMenuItemClickListener(new ItemRowMenuListener(this, card, (byte) 0));
            i = 1;
        }
        popupMenu.getMenu().add(0, 0, i, 2131886521).setOnMenuItemClickListener(new ItemRowMenuListener(this, card, (byte) 1));
        popupMenu.getMenu().add(0, 1, i + 1, 2131886518).setOnMenuItemClickListener(new ItemRowMenuListener(this, card, (byte) 2));
        // Audio items get two extra entries, ordered after the common ones (a menu without a card,
        // as ItemDetailFragment's, has none).
        if (card != null && card.getItem().getType() == BaseItemKind.AUDIO) {
            int i2 = i + 2;
            popupMenu.getMenu().add(0, 2, i2, 2131886392).setOnMenuItemClickListener(new ItemRowMenuListener(this, card, (byte) 3));
            popupMenu.getMenu().add(0, 1, i + 3, 2131886463).setOnMenuItemClickListener(new ItemRowMenuListener(this, card, (byte) 4));
        }
        popupMenu.show();
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so key-down events pass through unchanged.
        if (event.getAction() == 1) {
            // While the audio session holds a song, playing or paused, the media keys act on it (a
            // second play/pause resumes); with none, they open the row's menu.
            if (((PlaybackManager) this.playbackManager.getValue()).getCurrentItem() != null) {
                // KEYCODE_MENU opens the row menu without a play entry even while a song is held.
                if (keyCode == 82) {
                    showItemMenu(this.focusedItem, false);
                    return true;
                }
                // KEYCODE_MEDIA_PLAY_PAUSE and KEYCODE_MEDIA_PAUSE both toggle.
                if (keyCode == 85 || keyCode == 127) {
                    ((PlaybackManager) this.playbackManager.getValue()).togglePlayPause();
                    return true;
                }
                switch (keyCode) {
                    // KEYCODE_MEDIA_NEXT and KEYCODE_MEDIA_FAST_FORWARD skip forward;
                    // KEYCODE_MEDIA_PREVIOUS and KEYCODE_MEDIA_REWIND go back.
                    case 87:
                    case 90:
                        ((PlaybackManager) this.playbackManager.getValue()).next();
                        return true;
                    case 88:
                    case 89:
                        ((PlaybackManager) this.playbackManager.getValue()).previous();
                        return true;
                }
            } else if (this.focusedItem != null && (keyCode == 82 || keyCode == 85 || keyCode == 126)) {
                showItemMenu(this.focusedItem, false);
                return true;
            }
        }
        // Unhandled keys return false so default key handling continues.
        return false;
    }
}
