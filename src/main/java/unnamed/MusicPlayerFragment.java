/*
 * Drives a now-playing screen for PlaybackManager's current item. H inflates the layout, binds
 * each required child view, gives every button a content description, a numbered
 * ButtonClickListener and the shared FocusListener, fills two ComposeViews from Session, and
 * embeds a ki4 row fragment holding a queue row. L registers playbackListener and then refreshes
 * metadata and buttons; K removes the listener and closes any open popup. updateMetadata writes
 * the current item into the text views, or leaves the screen when there is none, and updateButtons
 * hands the playing state to the UI thread.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleKt;

import java.util.List;

import org.jellyfin.androidtv.ui.ClockUserView;
import org.jellyfin.sdk.model.api.BaseItemDto;

public class MusicPlayerFragment extends Fragment {
    public TextView albumText;
    public TextView artistText;
    public ImageButton favoriteButton;
    public ImageButton nextButton;
    public ImageButton playButton;
    public ImageButton previousButton;
    public ImageButton repeatButton;
    public ImageButton shuffleButton;
    public TextView subtitleText;
    public TextView titleText;
    public ImageButton moreButton;
    public TextView detailText;
    public TextView trackIndexText;
    public TextView durationText;
    public TextView genresText;
    public NestedScrollView scrollView;
    /**
     * Set as the ki4 fragment's adapter in H; its only entry added there is the queue row stored
     * in presenter.
     */
    public Playlist adapter;
    public ki4 itemFragment;
    /**
     * K and updateMetadata each dismiss this menu when it is non-null and reset the field to null,
     * so a later call finds nothing left to close.
     */
    public PopupMenu popupMenu;
    public MenuDisplayRequest presenter;
    /**
     * Replaced from PlaybackManager on every updateMetadata call; a null value there sends the
     * user away from this screen instead of filling the views.
     */
    public BaseItemDto currentItem;
    public DisplayMetrics displayMetrics;
    public boolean pendingRefresh = false;
    /**
     * Each handle comes from gr.F for the named class; every use calls getValue() and casts the
     * result, so the instance is looked up at the point of use rather than kept in a field of that
     * type.
     */
    public final hj2 itemViewModel = gr.F(ItemViewModel.class);
    public final hj2 playbackViewModel = gr.F(PlaybackManager.class);
    public final hj2 musicViewModel = gr.F(Session.class);
    public final hj2 queueViewModel = gr.F(Navigator.class);
    public final hj2 userViewModel = gr.F(ItemContextMenuHelper.class);
    /**
     * One listener instance, built with mode 0, so the removeListener call in K passes the same
     * object that L added.
     */
    public final PlaybackStateListener playbackListener = new PlaybackStateListener(this, (byte)0);
    /**
     * A single FocusListener is shared by all nine ImageButtons and by the ComposeView bound from
     * 2131427885.
     */
    public final FocusListener focusListener = new FocusListener(this);

    /**
     * Returns the inflated root only when every required child view is found; the first missing
     * one ends the method through ThrowHelper.fail.
     */
    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing the parent with attachToRoot false lets the root take layout parameters from it
        // without being added to it here.
        View inflate = s().inflate(2131623980, viewGroup, false);
        // i holds the ID currently being looked up, so when a lookup returns null the failure
        // message can name that exact resource; for example, if 2131427413 is missing, i is still
        // 2131427413 when the nested checks fall through.
        int i = 2131427412;
        TextView imageContainer = (TextView) py4.h(inflate, 2131427412);
        if (imageContainer != null) {
            i = 2131427413;
            ImageButton imageNav = (ImageButton) py4.h(inflate, 2131427413);
            if (imageNav != null) {
                i = 2131427431;
                ImageButton imageText = (ImageButton) py4.h(inflate, 2131427431);
                if (imageText != null) {
                    i = 2131427433;
                    TextView imageView = (TextView) py4.h(inflate, 2131427433);
                    if (imageView != null) {
                        i = 2131427477;
                        // This and the other LinearLayout, RelativeLayout and FrameLayout lookups
                        // keep no reference; they only make the method fail when the layout lacks
                        // those views.
                        if (((LinearLayout) py4.h(inflate, 2131427477)) != null) {
                            i = 2131427499;
                            // The ClockUserView is needed only to configure it once the root is
                            // accepted; it is not kept in a field.
                            ClockUserView overlay = (ClockUserView) py4.h(inflate, 2131427499);
                            if (overlay != null) {
                                i = 2131427526;
                                TextView textView = (TextView) py4.h(inflate, 2131427526);
                                if (textView != null) {
                                    i = 2131427527;
                                    TextView textDetails = (TextView) py4.h(inflate, 2131427527);
                                    if (textDetails != null) {
                                        i = 2131427544;
                                        if (((RelativeLayout) py4.h(inflate, 2131427544)) != null) {
                                            i = 2131427650;
                                            ImageButton iconButton = (ImageButton) py4.h(inflate, 2131427650);
                                            if (iconButton != null) {
                                                i = 2131427671;
                                                TextView textGenres = (TextView) py4.h(inflate, 2131427671);
                                                if (textGenres != null) {
                                                    i = 2131427749;
                                                    if (((LinearLayout) py4.h(inflate, 2131427749)) != null) {
                                                        i = 2131427815;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) py4.h(inflate, 2131427815);
                                                        if (nestedScrollView != null) {
                                                            i = 2131427845;
                                                            ImageButton rowView = (ImageButton) py4.h(inflate, 2131427845);
                                                            if (rowView != null) {
                                                                i = 2131427880;
                                                                ImageButton trackText = (ImageButton) py4.h(inflate, 2131427880);
                                                                if (trackText != null) {
                                                                    i = 2131427885;
                                                                    ComposeView composeView = (ComposeView) py4.h(inflate, 2131427885);
                                                                    if (composeView != null) {
                                                                        i = 2131427897;
                                                                        ImageButton prevButton = (ImageButton) py4.h(inflate, 2131427897);
                                                                        if (prevButton != null) {
                                                                            i = 2131427898;
                                                                            ComposeView composeView2 = (ComposeView) py4.h(inflate, 2131427898);
                                                                            if (composeView2 != null) {
                                                                                i = 2131427905;
                                                                                if (((LinearLayout) py4.h(inflate, 2131427905)) != null) {
                                                                                    i = 2131427915;
                                                                                    TextView textVolume = (TextView) py4.h(inflate, 2131427915);
                                                                                    if (textVolume != null) {
                                                                                        i = 2131427916;
                                                                                        ImageButton min = (ImageButton) py4.h(inflate, 2131427916);
                                                                                        if (min != null) {
                                                                                            i = 2131427920;
                                                                                            ImageButton max = (ImageButton) py4.h(inflate, 2131427920);
                                                                                            if (max != null) {
                                                                                                i = 2131427927;
                                                                                                // This FrameLayout's ID is the container the ki4
                                                                                                // fragment is added to further down, so the check
                                                                                                // guarantees that container exists before the
                                                                                                // transaction uses it.
                                                                                                if (((FrameLayout) py4.h(inflate, 2131427927)) != null) {
                                                                                                    i = 2131427973;
                                                                                                    ImageButton imageControl = (ImageButton) py4.h(inflate, 2131427973);
                                                                                                    if (imageControl != null) {
                                                                                                        i = 2131427978;
                                                                                                        TextView textTitle = (TextView) py4.h(inflate, 2131427978);
                                                                                                        if (textTitle != null) {
                                                                                                            i = 2131428060;
                                                                                                            TextView textIndicator = (TextView) py4.h(inflate, 2131428060);
                                                                                                            if (textIndicator != null) {
                                                                                                                // The root is cast to RelativeLayout and becomes the
                                                                                                                // return value.
                                                                                                                RelativeLayout layout = (RelativeLayout) inflate;
                                                                                                                overlay.setVideoPlayer(true);
                                                                                                                this.artistText = imageView;
                                                                                                                this.genresText = textGenres;
                                                                                                                this.titleText = textTitle;
                                                                                                                this.albumText = imageContainer;
                                                                                                                this.detailText = textIndicator;
                                                                                                                this.scrollView = nestedScrollView;
                                                                                                                this.subtitleText = textView;
                                                                                                                // getClass() on the Session throws
                                                                                                                // NullPointerException if getValue() returned null,
                                                                                                                // before any content is built from it.
                                                                                                                Session session = (Session) musicViewModel.getValue();
                                                                                                                session.getClass();
                                                                                                                SessionComposable content = new SessionComposable(session, (byte)0);
                                                                                                                // Mode 0 SessionComposable fills the ComposeView
                                                                                                                // bound from 2131427898; the one bound from
                                                                                                                // 2131427885 gets mode 1 further down.
                                                                                                                composeView2.setContent(new od0(-1966841447, true, content));
                                                                                                                // Every button follows one pattern: a string
                                                                                                                // resource as content description, a
                                                                                                                // ButtonClickListener whose byte from 0 to 8 selects
                                                                                                                // its action, and the shared focusListener. The
                                                                                                                // buttons bound from 2131427920 and 2131427650 are
                                                                                                                // not stored in fields, so only their listeners
                                                                                                                // refer back to them.
                                                                                                                max.setContentDescription(w(2131886894));
                                                                                                                max.setOnClickListener(new ButtonClickListener(this, (byte) 0));
                                                                                                                final FocusListener peek = this.focusListener;
                                                                                                                max.setOnFocusChangeListener(peek);
                                                                                                                // The ImageButton bound from 2131427880 becomes
                                                                                                                // favoriteButton, the view P gives initial focus.
                                                                                                                this.favoriteButton = trackText;
                                                                                                                trackText.setContentDescription(w(2131886516));
                                                                                                                trackText.setOnClickListener(new ButtonClickListener(this, (byte) 1));
                                                                                                                trackText.setOnFocusChangeListener(peek);
                                                                                                                iconButton.setContentDescription(w(2131886291));
                                                                                                                iconButton.setOnClickListener(new ButtonClickListener(this, (byte) 2));
                                                                                                                final FocusListener previous = this.focusListener;
                                                                                                                iconButton.setOnFocusChangeListener(previous);
                                                                                                                this.previousButton = prevButton;
                                                                                                                prevButton.setContentDescription(w(2131886530));
                                                                                                                // Listeners are set through the field just assigned,
                                                                                                                // so prevButton and this.previousButton are the same
                                                                                                                // view; the same holds for shuffle, repeat, play and
                                                                                                                // more below.
                                                                                                                this.previousButton.setOnClickListener(new ButtonClickListener(this, (byte) 3));
                                                                                                                final FocusListener listener = this.focusListener;
                                                                                                                this.previousButton.setOnFocusChangeListener(listener);
                                                                                                                this.nextButton = rowView;
                                                                                                                rowView.setContentDescription(w(2131886492));
                                                                                                                rowView.setOnClickListener(new ButtonClickListener(this, (byte) 4));
                                                                                                                final FocusListener fl = this.focusListener;
                                                                                                                rowView.setOnFocusChangeListener(fl);
                                                                                                                this.shuffleButton = min;
                                                                                                                min.setContentDescription(w(2131886552));
                                                                                                                this.shuffleButton.setOnClickListener(new ButtonClickListener(this, (byte) 5));
                                                                                                                final FocusListener fl2 = this.focusListener;
                                                                                                                this.shuffleButton.setOnFocusChangeListener(fl2);
                                                                                                                this.repeatButton = imageControl;
                                                                                                                imageControl.setContentDescription(w(2131886577));
                                                                                                                this.repeatButton.setOnClickListener(new ButtonClickListener(this, (byte) 6));
                                                                                                                final FocusListener fl3 = this.focusListener;
                                                                                                                this.repeatButton.setOnFocusChangeListener(fl3);
                                                                                                                this.playButton = imageNav;
                                                                                                                imageNav.setContentDescription(w(2131886511));
                                                                                                                this.playButton.setOnClickListener(new ButtonClickListener(this, (byte)7));
                                                                                                                final FocusListener fl4 = this.focusListener;
                                                                                                                this.playButton.setOnFocusChangeListener(fl4);
                                                                                                                this.moreButton = imageText;
                                                                                                                imageText.setContentDescription(w(2131886512));
                                                                                                                this.moreButton.setOnClickListener(new ButtonClickListener(this, (byte) 8));
                                                                                                                final FocusListener fl5 = this.focusListener;
                                                                                                                this.moreButton.setOnFocusChangeListener(fl5);
                                                                                                                // The Session is fetched and null-checked again for
                                                                                                                // the second ComposeView, in the same way as for the
                                                                                                                // first.
                                                                                                                session = (Session) musicViewModel.getValue();
                                                                                                                session.getClass();
                                                                                                                SessionComposable content2 = new SessionComposable(session, (byte)1);
                                                                                                                composeView.setContent(new od0(1320282478, true, content2));
                                                                                                                final FocusListener fl6 = this.focusListener;
                                                                                                                // Unlike the ComposeView filled first, this one
                                                                                                                // reports focus changes to the shared listener.
                                                                                                                composeView.setOnFocusChangeListener(fl6);
                                                                                                                this.durationText = textDetails;
                                                                                                                this.trackIndexText = textVolume;
                                                                                                                // The default display's metrics are copied once into
                                                                                                                // a new object while the view is created; getMetrics
                                                                                                                // fills that object only at this moment.
                                                                                                                this.displayMetrics = new DisplayMetrics();
                                                                                                                Display display = T().getWindowManager().getDefaultDisplay();
                                                                                                                display.getMetrics(this.displayMetrics);
                                                                                                                // A new ki4 is created each time H runs and placed,
                                                                                                                // with a null tag, into the FrameLayout checked as
                                                                                                                // 2131427927; g() is called on the transaction right
                                                                                                                // after m.
                                                                                                                this.itemFragment = new ki4();
                                                                                                                FragmentManager manager = q();
                                                                                                                manager.getClass();
                                                                                                                // The FragmentManager from q() is null-checked
                                                                                                                // through getClass() before the transaction is built
                                                                                                                // on it.
                                                                                                                zq transaction = new zq(manager);
                                                                                                                transaction.m(2131427927, this.itemFragment, null);
                                                                                                                transaction.g();
                                                                                                                // Click and selection listeners, both with mode 0,
                                                                                                                // are attached before the adapter is set.
                                                                                                                this.itemFragment.j0(new RowItemClickListener(this, (byte)0));
                                                                                                                this.itemFragment.k0(new RowItemSelectedListener(this, (byte)0));
                                                                                                                // The Playlist wraps a RowSelectionPresenter built
                                                                                                                // with 10 and is handed to the fragment as its
                                                                                                                // adapter; rows added to it afterwards reach the
                                                                                                                // fragment through that adapter.
                                                                                                                RowSelectionPresenter presenter = new RowSelectionPresenter(10);
                                                                                                                this.adapter = new Playlist(presenter);
                                                                                                                this.itemFragment.d0(this.adapter);
                                                                                                                // The header pairs a string resource with 0;
                                                                                                                // QueueRowAdapter receives the Session and the
                                                                                                                // coroutine scope of the lifecycle in f0, which is
                                                                                                                // cancelled when that lifecycle is destroyed.
                                                                                                                MenuHeader header = new MenuHeader(w(2131886185), 0);
                                                                                                                hj2 sessionLazy = musicViewModel;
                                                                                                                QueueRowAdapter source = new QueueRowAdapter((Session) sessionLazy.getValue(), LifecycleKt.getCoroutineScope(f0));
                                                                                                                this.presenter = new MenuDisplayRequest(header, source);
                                                                                                                // The MenuDisplayRequest is kept in presenter and is
                                                                                                                // the single row added to the adapter here.
                                                                                                                this.adapter.add(this.presenter);
                                                                                                                return layout;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the ID
        // in i into its resource name for the message, and the null return follows only if fail
        // returns normally.
        ThrowHelper.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Undoes what L sets up: after setting U, closes any popup menu and unregisters
     * playbackListener.
     */
    @Override
    public final void K() {
        this.U = true;
        PopupMenu view = this.popupMenu;
        // Clearing the field after dismiss keeps updateMetadata from dismissing the same menu a
        // second time.
        if (view != null) {
            view.dismiss();
            this.popupMenu = null;
        }
        ((PlaybackManager) this.playbackViewModel.getValue()).removeListener(this.playbackListener);
    }

    /**
     * Registers before refreshing, so a playback change that arrives right after the refresh still
     * reaches playbackListener.
     */
    @Override
    public final void L() {
        this.U = true;
        PlaybackManager controller = (PlaybackManager) this.playbackViewModel.getValue();
        controller.addListener(this.playbackListener);
        // updateMetadata may navigate away when no item is current; updateButtons still runs
        // afterwards either way.
        updateMetadata();
        updateButtons();
        ((PlaybackManager) this.playbackViewModel.getValue()).getClass();
    }

    /**
     * Relies on H having run first, since favoriteButton is assigned only there.
     */
    @Override
    public final void P(View view, Bundle bundle) {
        this.favoriteButton.requestFocus();
    }

    /**
     * Rebuilds the visible metadata from PlaybackManager's current item and passes that item on to
     * ItemViewModel.
     */
    public final void updateMetadata() {
        // Any open popup is closed and cleared before the displayed item is replaced.
        PopupMenu popupMenu = this.popupMenu;
        if (popupMenu != null) {
            popupMenu.dismiss();
            this.popupMenu = null;
        }
        this.currentItem = ((PlaybackManager) this.playbackViewModel.getValue()).getCurrentItem();
        // With no current item no view is written: the method steps back when the Navigator can go
        // back, otherwise navigates to NavigationRoutes.HOME, and returns.
        if (this.currentItem == null) {
            if (((Navigator) queueViewModel.getValue()).canGoBack()) {
                ((Navigator) queueViewModel.getValue()).navigateBack();
                return;
            }
            Navigator nav = (Navigator) queueViewModel.getValue();
            Destination fallback = NavigationRoutes.HOME;
            nav.navigate(fallback);
            return;
        }
        // Empty fallback shared by the artist text and the genre text.
        String artists = "";
        // Prefers the first entry of getArtists() and falls back to getAlbumArtist() when that
        // list is null or empty; e.g. artists ["A", "B"] gives "A", an empty list with album
        // artist "X" gives "X", and with both absent the text is "".
        String artist = (this.currentItem.getArtists() == null || this.currentItem.getArtists().isEmpty()) ? this.currentItem.getAlbumArtist() : this.currentItem.getArtists().get(0);
        this.artistText.setText(artist != null ? artist : artists);
        this.titleText.setText(this.currentItem.getName());
        // The album name is inserted into string resource 2131886501; with no album the text is
        // cleared.
        if (this.currentItem.getAlbum() != null) {
            this.albumText.setText(x(2131886501, this.currentItem.getAlbum()));
        } else {
            this.albumText.setText(null);
        }
        // The queue state goes through PlaybackQueues.of, its position through IndexStates.of, and
        // the current index is read as a Number and shifted by one for display; with index 2 in a
        // queue of size 5, the strings "3" and "5" fill resource 2131886502.
        int value = ((Number) IndexStates.of(((TimeIntervalLimit) PlaybackQueues.of(((PlaybackManager) this.playbackViewModel.getValue()).queueState)).position).current.getValue()).intValue() + 1;
        // The same queue is read again only to supply its size as the second value.
        TimeIntervalLimit txt = (TimeIntervalLimit) PlaybackQueues.of(((PlaybackManager) this.playbackViewModel.getValue()).queueState);
        this.detailText.setText(x(2131886502, String.valueOf(value), String.valueOf(txt.getSize())));
        TextView textView = this.genresText;
        List<String> type = this.currentItem.getGenres();
        // Genres are joined with " / ", so ["Rock", "Jazz"] shows "Rock / Jazz"; a null list shows
        // "" and an empty list also joins to "".
        textView.setText(type != null ? TextUtils.join(" / ", type) : artists);
        ItemViewModel vm = (ItemViewModel) itemViewModel.getValue();
        // The item view model receives the same item just written to the views.
        vm.setItem(this.currentItem);
    }

    /**
     * Reads whether playback is running and posts a ButtonStateUpdate carrying that value to the
     * UI thread.
     */
    public final void updateButtons() {
        // Returns early when p() is null, before T() is used.
        if (p() == null) {
            return;
        }
        Object[] args = new Object[0];
        lo5.a.a("Updating buttons", args);
        // isPlaying is read on the calling thread and captured in the update object, so the UI
        // thread applies the value seen at this moment.
        boolean playing = ((PlaybackManager) this.playbackViewModel.getValue()).isPlaying();
        // runOnUiThread runs the update at once when already on the UI thread and queues it
        // otherwise.
        T().runOnUiThread(new ButtonStateUpdate(this, playing, (byte)1));
    }
}
