/*
 * Popup that shows one program's title, overview, channel and start time, then builds action
 * buttons from its timing, the current user's admin status and its timers. The constructor
 * inflates a fixed layout into a PopupWindow and looks up the views. bindItem must run before the
 * content means anything, and each call clears and rebuilds the channel info and action rows.
 * Click listeners receive this popup and read item and listener from it. dismissPopups closes the
 * parent popup, then this one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;


import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.UserDto;

public final class ProgramActionsPopup {
    public final HostActivity context;
    public final ItemDetailsView viewModel;
    public final SessionState sessionState;
    public final SessionAction host;
    public final PopupWindow popupWindow;
    public final TextView titleView;
    public final TextView overviewView;
    public final TextView statusView;
    public final LinearLayout channelInfoLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    /**
     * Anchor and offset fields are not set in this class.
     */
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public ParentPopup parentPopup;
    public BaseItemDto item;
    public ProgramActionListener listener;
    /**
     * First action button of the latest bind; reset to null at the start of each bindItem.
     */
    public Button primaryButton;
    /**
     * Set only when bindItem builds a series row for an admin user.
     */
    public Button seriesButton;

    public ProgramActionsPopup(HostActivity context, Fragment fragment, ItemDetailsView viewModel, int width, SessionAction host) {
        this.context = context;
        this.sessionState = fragment.sessionState;
        this.viewModel = viewModel;
        this.host = host;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131624117, null);
        int heightDp = 400;
        int height = IsAdminCheck.dpToPx(context, heightDp);
        // The caller supplies the width; the height is fixed at 400 dp, converted to pixels.
        this.popupWindow = new PopupWindow(view, width, height);
        View contentView = this.popupWindow.getContentView();
        // Stores the fragment as a tag on the content view.
        contentView.setTag(2131428087, fragment);
        // Focusable and outside-touchable with a background drawable, so a touch outside the
        // window dismisses it. The ColorDrawable(0) is fully transparent.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        this.popupWindow.setAnimationStyle(2131952210);
        View titleText = view.findViewById(2131428047);
        this.titleView = (TextView) titleText;
        View overviewText = view.findViewById(2131428011);
        this.overviewView = (TextView) overviewText;
        View statusText = view.findViewById(2131427912);
        this.statusView = (TextView) statusText;
        View channelInfo = view.findViewById(2131428045);
        this.channelInfoLayout = (LinearLayout) channelInfo;
        View actions = view.findViewById(2131427477);
        this.actionsLayout = (LinearLayout) actions;
        LinearLayout auxLayout = (LinearLayout) view.findViewById(2131427739);
        View footer = view.findViewById(2131427974);
        this.footerLayout = (LinearLayout) footer;
    }

    /**
     * Appends a white-text button with a fixed label and background to the actions row. Its clicks
     * go to ActionClickListener with code 3. The button is returned so callers can keep it as
     * primaryButton.
     */
    public final Button addActionButton() {
        Button button = new Button(this.context);
        Context context = this.context;
        CharSequence label = context.getResources().getString(2131886614);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(2131231023);
        this.actionsLayout.addView(button);
        button.setOnClickListener(new ActionClickListener(this, (byte) 3));

        return button;
    }

    /**
     * The parent popup is dismissed only when present and showing; the own window is then
     * dismissed if showing.
     */
    public final void dismissPopups() {
        ParentPopup parentPopup = this.parentPopup;
        if (parentPopup != null) {
            PopupWindow window = parentPopup.window;
            if (window != null && window.isShowing()) {
                PopupWindow dismissTarget = this.parentPopup.window;
                if (dismissTarget != null && dismissTarget.isShowing()) {
                    dismissTarget.dismiss();
                }
            }
        }
        PopupWindow pw = this.popupWindow;
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
    }

    public final void bindItem(BaseItemDto baseItemDto, ProgramActionListener programActionListener) {
        // item and listener are stored first because the listeners created below read them back
        // from this popup.
        this.item = baseItemDto;
        this.listener = programActionListener;
        TextView titleView = this.titleView;
        String name = baseItemDto.getName();
        titleView.setText(name);
        ViewGroup actionsLayout = this.actionsLayout;
        // Clears buttons from any earlier bind so rebinding does not stack them.
        actionsLayout.removeAllViews();
        String overview = this.item.getOverview();
        TextView overviewView = this.overviewView;
        overviewView.setText(overview);
        // Overviews shorter than two lines are centered; longer ones start-aligned.
        if (overviewView.getLineCount() < 2) {
            overviewView.setGravity(Gravity.CENTER);
        } else {
            overviewView.setGravity(Gravity.START);
        }
        BaseItemDto program = this.item;
        ViewGroup viewGroup = this.channelInfoLayout;

        // The channel block is rebuilt each bind: a header, the channel name in bold holo blue,
        // then the time line.
        viewGroup.removeAllViews();
        LocalDateTime dateTime = program.getStartDate();
        Context context = this.context;
        TextView headerView = new TextView(context);
        headerView.setText(context.getResources().getString(2131886504));
        viewGroup.addView(headerView);
        TextView channelNameView = new TextView(context);
        String channelName = program.getChannelName();
        channelNameView.setText(channelName);
        channelNameView.setTypeface(null, Typeface.BOLD);
        channelNameView.setTextColor(context.getResources().getColor(android.R.color.holo_blue_light));
        viewGroup.addView(channelNameView);
        TextView timeView = new TextView(context);
        // Built as relative date, " @ ", clock time, then a relative span in parentheses. The span
        // reads the start time in the device's time zone when converting it to epoch millis.
        String timeText = new StringBuilder()
                .append(RelativeDateFormatter.formatRelativeDate(context, dateTime, false))
                .append(" @ ")
                .append(DateTimeFormatters.timeFormatter(context).format(dateTime))
                .append(" (")
                .append(DateUtils.getRelativeTimeSpanString(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), Instant.now().toEpochMilli(), 0L))
                .append(")")
                .toString();
        timeView.setText(timeText);
        viewGroup.addView(timeView);
        this.primaryButton = null;
        // A program counts as not ended when its end date is after the current local time.
        boolean notEnded = this.item.getEndDate().isAfter(LocalDateTime.now());
        TextView statusView = this.statusView;
        if (notEnded) {
            // A program already running gets the addActionButton button first, so it becomes
            // primary ahead of any admin button.
            if (this.item.getStartDate().isBefore(LocalDateTime.now())) {
                this.primaryButton = this.addActionButton();
            }
            UserDto currentUser = (UserDto) ((UserSessionHolder) ServiceLocator.get(UserSessionHolder.class)).currentUser
                    .getValue();
            // Status is cleared here and only refilled for admin users.
            statusView.setText("");
            // Only admin users get recording controls; others see just the action and favorite
            // buttons.
            if (IsAdminCheck.isAdmin(currentUser)) {
                // With an existing timer, a cancel button using TimerClickListener2 code 0 is
                // added. The status line then picks one of two strings by whether the program has
                // started.
                if (this.item.getTimerId() != null) {
                    Button cancelButton = new Button(context);
                    cancelButton.setText(context.getResources().getString(2131886412));
                    cancelButton.setTextColor(Color.WHITE);
                    cancelButton.setBackgroundResource(2131231023);
                    cancelButton.setOnClickListener(new TimerClickListener2(this, programActionListener, (byte) 0));
                    actionsLayout.addView(cancelButton);
                    // Becomes primary only if no running-program button was added before it.
                    if (this.primaryButton == null) {
                        this.primaryButton = cancelButton;
                    }

                    Resources resources;
                    int statusRes;
                    if (this.item.getStartDate().isBefore(LocalDateTime.now())) {
                        resources = context.getResources();
                        statusRes = 2131886736;
                    } else {
                        resources = context.getResources();
                        statusRes = 2131886744;
                    }
                    statusView.setText(resources.getString(statusRes));
                } else {
                    // Without a timer, a record button using ActionClickListener code 0 is added.
                    // Status shows a message only when a series timer exists.
                    Button recordButton = new Button(context);
                    recordButton.setText(context.getResources().getString(2131886537));
                    recordButton.setTextColor(Color.WHITE);
                    recordButton.setBackgroundResource(2131231023);
                    recordButton.setOnClickListener(new ActionClickListener(this, (byte) 0));
                    actionsLayout.addView(recordButton);
                    if (this.primaryButton == null) {
                        this.primaryButton = recordButton;
                    }

                    statusView.setText(this.item.getSeriesTimerId() == null ? "" : context.getString(2131886437));
                }

                if (MetadataParser.isEqual(this.item.isSeries(), Boolean.TRUE)) {
                    // Series items get either a cancel-series button (TimerClickListener2 code 1)
                    // or a record-series button (ActionClickListener code 1), chosen by the series
                    // timer.
                    if (this.item.getSeriesTimerId() != null) {
                        Button cancelSeriesButton = new Button(context);
                        cancelSeriesButton.setText(context.getResources().getString(2131886413));
                        cancelSeriesButton.setTextColor(Color.WHITE);
                        cancelSeriesButton.setBackgroundResource(2131231023);
                        cancelSeriesButton.setOnClickListener(new TimerClickListener2(this, programActionListener, (byte) 1));
                        actionsLayout.addView(cancelSeriesButton);
                    } else {
                        Button recordSeriesButton = new Button(context);
                        recordSeriesButton.setText(context.getResources().getString(2131886542));
                        recordSeriesButton.setTextColor(Color.WHITE);
                        recordSeriesButton.setBackgroundResource(2131231023);
                        recordSeriesButton.setOnClickListener(new ActionClickListener(this, (byte) 1));
                        actionsLayout.addView(recordSeriesButton);
                    }

                    this.seriesButton = new Button(context);
                    this.seriesButton.setText(context.getResources().getString(2131886569));
                    this.seriesButton.setTextColor(Color.WHITE);
                    this.seriesButton.setBackgroundResource(2131231023);

                    int visibility;
                    // The extra series button is added in every series case, but it is shown only
                    // when a series timer exists and is otherwise GONE.
                    if (this.item.getSeriesTimerId() != null) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }

                    this.seriesButton.setVisibility(visibility);
                    this.seriesButton.setOnClickListener(new ActionClickListener(this, (byte) 2));

                    actionsLayout.addView(this.seriesButton);
                }
            }

            // A future program gets an action button after the admin buttons, and it is not stored
            // as primary. Example: an admin viewing a future program with no timer gets record,
            // then the action button, then favorite.
            if (this.item.getStartDate().isAfter(LocalDateTime.now())) {
                this.addActionButton();
            }

            BaseItemDto channel = ChannelUtils.resolve(ChannelUtils.find(this.item.getChannelId()));
            // The favorite icon reflects the channel's favorite flag. A missing channel or missing
            // user data shows the non-favorite icon.
            int iconResId = channel != null && channel.getUserData() != null && channel.getUserData().isFavorite()
                    ? 2131230960
                    : 2131230959;

            ImageButton favoriteButton = new ImageButton(context);
            favoriteButton.setImageDrawable(context.getDrawable(iconResId));
            favoriteButton.setBackgroundResource(2131231023);
            actionsLayout.addView(favoriteButton);
            // With no resolved channel, the favorite button stays visible but is disabled and has
            // no listener.
            favoriteButton.setEnabled(channel != null);
            if (channel != null) {
                favoriteButton.setOnClickListener(new ChannelFavoriteClickListener(this, channel, favoriteButton));
            }
        } else {

            // An ended program skips the admin and favorite controls: only an ended status and a
            // primary action button are shown.
            String endedText = context.getResources().getString(2131886532);
            statusView.setText(endedText);
            Button addActionBtn = this.addActionButton();
            this.primaryButton = addActionBtn;
        }

        // The footer is hidden after every bind.
        this.footerLayout.setVisibility(View.GONE);
    }
}
