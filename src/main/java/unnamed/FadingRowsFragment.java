/*
 * Hosts a row grid (the ki4 fragment placed in the layout) over a colored background, and fades
 * controls, rows and title in and out together. G caches dimensions, colors and the two auto-hide
 * delays, and builds three pairs of in and out animators that setControlsVisible later drives. H
 * builds the views, the option list and its presenters, and wires the grid listeners. Every
 * visibility change goes through setControlsVisible. The auto-hide timer is a delayed
 * MSG_HIDE_CONTROLS message on hideHandler: L arms it, K cancels it, and handleKeyEvent re-arms it
 * on key activity.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FadingRowsFragment extends Fragment {
    public OptionList optionList;
    public int itemOffset;
    public int windowOffset;
    public TitleItem titleItem;

    public final FadeConfig fadeConfig = new FadeConfig();

    public final ControlsListener controlsListener = new ControlsListener(this);

    public ki4 gridFragment;

    public View rootView;
    public View backgroundView;

    public final ResultError resultError = new ResultError(this, (byte) 24);

    public OverlayHolder overlayHolder;
    public ExtraHandler extraHandler;
    public ExtraListener extraListener;

    public int backgroundColor;
    public int backgroundColorAlt;
    /**
     * Selects the color in updateBackground. BACKGROUND_NONE gives color 0, BACKGROUND_SOLID gives
     * backgroundColor and BACKGROUND_SOLID_ALT gives backgroundColorAlt; any other value falls
     * back to backgroundColor.
     */
    public byte backgroundMode = BACKGROUND_SOLID;
    private static final byte BACKGROUND_NONE = 0;
    private static final byte BACKGROUND_SOLID = 1;
    private static final byte BACKGROUND_SOLID_ALT = 2;
    /**
     * Alpha from 0 to 255 applied to the background drawable. H sets it to 255 before the first
     * updateBackground.
     */
    public int alpha;
    /**
     * When false, neither L nor handleKeyEvent schedules a hide message, so the controls stay
     * until something hides them directly.
     */
    public boolean autoHideEnabled = true;

    public FadingRowPresenter fadingRowPresenter;

    /**
     * Stores the visibility requested by setControlsVisible while W is still null. P applies a
     * false value without animation and then resets the field to true.
     */
    public boolean pendingControlsVisible = true;

    /**
     * The current target state of the fade. setControlsVisible compares requests against it, so a
     * repeated request does not restart the animators.
     */
    public boolean controlsVisible = true;

    public ValueAnimator controlsInAnimator, controlsOutAnimator;
    public ValueAnimator rowsInAnimator, rowsOutAnimator;
    public ValueAnimator titleInAnimator, titleOutAnimator;
    public final FadeAnimatorListener fadeListener = new FadeAnimatorListener(this);
    /**
     * Set on each visibility change: topPaddingSelected when the grid's selection is past row 0,
     * otherwise topPaddingNormal.
     */
    public int topPadding;
    public View.OnKeyListener keyListener;

    /**
     * The only message code used with hideHandler. Every send is preceded by removeMessages, so at
     * most one hide is pending at a time.
     */
    private static final int MSG_HIDE_CONTROLS = 1;
    public final HideHandler hideHandler = new HideHandler(this);

    /** Whether key events are handled at the top level. */
    public final boolean keyHandlingEnabled = true;

    /**
     * When true, every grid row except adapter position 0 is invisible, and Back or Escape are not
     * handled here.
     */
    public boolean rowsHidden;

    /**
     * Both delays are read from theme attribute data in G and passed to sendEmptyMessageDelayed,
     * so they are in milliseconds. initialHideDelay is armed by L; hideDelay is re-armed after key
     * presses.
     */
    public int initialHideDelay;
    public int hideDelay;
    public final ControlsListener touchListener = new ControlsListener(this);
    public final ControlsListener keyInterceptListener = new ControlsListener(this);
    public final ControlInterpolator fadeInInterpolator = new ControlInterpolator((byte) 1);
    public final ControlInterpolator fadeOutInterpolator = new ControlInterpolator((byte) 0);
    public int topPaddingNormal;
    public int topPaddingSelected;
    public final SettingsStateHelper settingsStateHelper = new SettingsStateHelper(this, (byte) 2);
    public final RowsListener rowsListener = new RowsListener(this);

    /**
     * Sets fadeConfig's initial delay to 500 before any other method of the fragment runs.
     */
    public FadingRowsFragment() {
        fadeConfig.initialDelay = 500;
    }

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);

        Context context = r();
        itemOffset = v().getDimensionPixelSize(2131165513);
        windowOffset = v().getDimensionPixelSize(2131165491);
        backgroundColor = v().getColor(2131099783);
        backgroundColorAlt = v().getColor(2131099784);
        TypedValue tv = new TypedValue();
        // The same TypedValue is reused for both lookups; each resolveAttribute overwrites it, so
        // data is copied out before the next call.
        r().getTheme().resolveAttribute(2130969226, tv, true);
        initialHideDelay = tv.data;
        r().getTheme().resolveAttribute(2130969225, tv, true);
        hideDelay = tv.data;
        topPaddingNormal = v().getDimensionPixelSize(2131165498);
        topPaddingSelected = v().getDimensionPixelSize(2131165506);

        final ValueAnimator.AnimatorUpdateListener updateListener = new FadeUpdateListener(this, (byte) 0);
        controlsInAnimator = loadAnimator(context, 2130837523);
        controlsInAnimator.addUpdateListener(updateListener);
        controlsInAnimator.addListener(fadeListener);
        controlsOutAnimator = loadAnimator(context, 2130837524);
        controlsOutAnimator.addUpdateListener(updateListener);
        controlsOutAnimator.addListener(fadeListener);
        final ValueAnimator.AnimatorUpdateListener rowsUpdateListener = new FadeUpdateListener(this, (byte) 1);
        rowsInAnimator = loadAnimator(context, 2130837525);
        rowsInAnimator.addUpdateListener(rowsUpdateListener);
        rowsInAnimator.setInterpolator(fadeInInterpolator);
        rowsOutAnimator = loadAnimator(context, 2130837526);
        rowsOutAnimator.addUpdateListener(rowsUpdateListener);
        rowsOutAnimator.setInterpolator(fadeOutInterpolator);
        final ValueAnimator.AnimatorUpdateListener titleUpdateListener = new FadeUpdateListener(this, (byte) 2);
        titleInAnimator = loadAnimator(context, 2130837525);
        titleInAnimator.addUpdateListener(titleUpdateListener);
        titleInAnimator.setInterpolator(fadeInInterpolator);
        titleOutAnimator = loadAnimator(context, 2130837526);
        titleOutAnimator.addUpdateListener(titleUpdateListener);
        // The title fades out with a plain AccelerateInterpolator, while the rows use
        // fadeOutInterpolator.
        titleOutAnimator.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131624040, container, false);
        backgroundView = rootView.findViewById(2131427882);

        // Reuses a grid fragment already registered under the container id and adds a new one only
        // when none is found, so the layout never holds two grids.
        gridFragment = (ki4) q().findById(2131427881);
        if (gridFragment == null) {
            gridFragment = new ki4();
            FragmentManager manager = q();
            TransactionBuilder tx = new TransactionBuilder(manager);
            tx.add(2131427881, gridFragment, null);
            tx.commit();
        }
        // The list and its presenter wiring are built only once; on later view creations the
        // existing list is just reattached to the grid. The ensure calls run in this order so the
        // title item is placed first and ensureCardSizeProvider can find a FadingRowPresenter that
        // ensureBindingPresenter registered.
        if (optionList == null) {
            optionList = new OptionList(new v80());
            ensureRowsAdapter();
            ensureBindingPresenter();
            ensureCardSizeProvider();
            GridFragmentBase fragment = gridFragment;
            if (fragment != null) {
                fragment.setAdapter(optionList);
            }
        }
        else {
            gridFragment.setAdapter(optionList);
        }
        gridFragment.setOnSelectedListener(resultError);
        gridFragment.setControlsListener(controlsListener);
        // Full opacity before the first background update.
        alpha = 255;
        updateBackground();

        gridFragment.cardSizeListener = settingsStateHelper;

        if (fadeConfig != null) {
            fadeConfig.container = (ViewGroup) rootView;
        }

        return rootView;
    }

    @Override
    public final void I() {
        OverlayHolder oldHolder = overlayHolder;
        if (oldHolder != null) {
            OverlayState state = oldHolder.state;
            if (state.binder != null) {
                OverlayBinder binder = state.binder;
                if (binder != null) {
                    binder.bind(null);
                }

                state.binder = null;
            }
        }

        U = true;
    }

    @Override
    public final void J() {
        rootView = null;
        backgroundView = null;
        U = true;
    }

    @Override
    public void K() {
        Handler handler = hideHandler;
        if (handler.hasMessages(MSG_HIDE_CONTROLS)) {
            handler.removeMessages(MSG_HIDE_CONTROLS);
        }

        U = true;
    }

    @Override
    public final void L() {
        U = true;
        if (controlsVisible && autoHideEnabled) {
            int duration = initialHideDelay;
            Handler handler = hideHandler;
            if (handler != null) {
                handler.removeMessages(MSG_HIDE_CONTROLS);
                handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, duration);
            }
        }

        Z().setOnTouchInterceptListener(touchListener);
        Z().setOnKeyInterceptListener(keyInterceptListener);
    }

    @Override
    public final void N() {
        U = true;

        VerticalGridView view = gridFragment.gridView;
        if (view != null) {
            view.setWindowAlignmentOffset(-windowOffset);
            view.setWindowAlignmentOffsetPercent((float) -1.0);
            view.setItemAlignmentOffset(itemOffset - windowOffset);
            view.setItemAlignmentOffsetPercent((float) 50.0);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), windowOffset);
            view.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_HIGH_EDGE);
        }
        gridFragment.setAdapter(optionList);
    }

    @Override
    public final void O() {
        U = true;
    }

    @Override
    public void P(View view, Bundle savedInstanceState) {
        controlsVisible = true;
        if (!pendingControlsVisible) {
            setControlsVisible(false, false);
            pendingControlsVisible = true;
        }
    }

    /**
     * Returns null when no grid fragment exists yet; otherwise returns the grid fragment's view,
     * which may itself be null.
     */
    public final VerticalGridView Z() {
        return gridFragment == null ? null : gridFragment.gridView;
    }

    /**
     * An animated hide; Back and Escape trigger it on key-up.
     */
    public void hideControls() {
        setControlsVisible(false, true);
    }

    /**
     * Returns whether the event is consumed. keyListener gets the first look, and its answer is
     * the default result. Non-key events fall through with keyCode 0 and are not consumed.
     */
    public final boolean handleKeyEvent(InputEvent event) {
        boolean visible = controlsVisible;
        int keyCode = 0;
        boolean hasKeyListener = false;
        int eventAction = 0;

        if (event instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent) event;
            keyCode = keyEvent.getKeyCode();
            eventAction = keyEvent.getAction();
            View.OnKeyListener keyListener = this.keyListener;
            if (keyListener != null) {
                hasKeyListener = keyListener.onKey(W, keyCode, keyEvent);
            }
        }

        boolean keyHandlingEnabled = this.keyHandlingEnabled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                // While rows are hidden, Back and Escape are left to other handlers. While
                // controls show, both down and up are consumed, and only the up action (1) hides
                // them, so one press closes the controls and the down action does not reach
                // anything else.
                if (rowsHidden) {
                    return false;
                }

                if (keyHandlingEnabled && visible) {
                    if (((KeyEvent) event).getAction() == 1) {
                        hideControls();
                    }
                    return true;
                }
                else {
                    break;
                }
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Navigation keys are swallowed while the controls are hidden, so the first press
                // only brings the controls back instead of moving focus.
                if (!visible) {
                    hasKeyListener = true;
                }

                // On key-down (0), the pending hide is dropped, the controls are shown, and a new
                // hide is armed after hideDelay. A hideDelay of 0 or less leaves the controls
                // showing.
                if (keyHandlingEnabled && eventAction == 0) {
                    Handler handler = this.hideHandler;
                    if (handler != null) {
                        handler.removeMessages(MSG_HIDE_CONTROLS);
                    }

                    resetHideTimer();
                    int delay = hideDelay;
                    if (delay > 0 && autoHideEnabled && handler != null) {
                        handler.removeMessages(MSG_HIDE_CONTROLS);
                        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, delay);
                        return hasKeyListener;
                    }
                }
                break;
            default:
                // Other keys count as activity only when keyListener consumed them.
                if (keyHandlingEnabled && hasKeyListener && eventAction == 0) {
                    Handler handler = this.hideHandler;
                    if (handler != null) {
                        handler.removeMessages(MSG_HIDE_CONTROLS);
                    }

                    resetHideTimer();
                    int delay = hideDelay;
                    if (delay > 0 && autoHideEnabled && handler != null) {
                        handler.removeMessages(MSG_HIDE_CONTROLS);
                        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTROLS, delay);
                    }
                }
                break;
        }

        return hasKeyListener;
    }

    /**
     * Gives each FadingRowPresenter whose a() returns null a default ValueArrayHolder holding one
     * PercentValue of type 0 and value 100. The holder is stored in the presenter's map under
     * ValueArrayHolder.class, and the map is created when absent. Presenters that already have a
     * value are left unchanged.
     */
    public final void ensureCardSizeProvider() {
        qj3 list = optionList;
        if (list != null) {
            s34 selector = list.r;
            if (selector != null) {
                r34[] presenters = selector.b();
                if (presenters != null) {
                    for (int i = 0; i < presenters.length; i++) {
                        r34 presenter = presenters[i];
                        if (presenter instanceof FadingRowPresenter && presenter.a() == null) {
                            ValueArrayHolder sizeHolder = new ValueArrayHolder();
                            PercentValue[] defaultValues = new PercentValue[1];
                            PercentValue tmp = new PercentValue();
                            defaultValues[0] = tmp;
                            sizeHolder.values = defaultValues;
                            defaultValues = new PercentValue[1];
                            tmp = new PercentValue();
                            tmp.type = 0;
                            tmp.setValue((float) 100.0);
                            defaultValues[0] = tmp;
                            sizeHolder.values = defaultValues;

                            r34 target = presenters[i];
                            pi map = target.a;
                            if (map == null) {
                                map = new pi(null);
                                target.a = map;
                            }

                            ((ClassMap) map).put(ValueArrayHolder.class, sizeHolder);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it moves the selection to row 0, cancels
     * any pending hide when hiding, and shows the controls. It then toggles every attached child
     * except adapter position 0; children without a holder get -1 and are skipped as well.
     * INVISIBLE keeps the rows' space in the layout.
     */
    public final void setRowsHidden(boolean hidden) {
        if (rowsHidden != hidden) {
            rowsHidden = hidden;
            Z().setSelectedPosition(0);
            if (rowsHidden) {
                Handler handler = hideHandler;
                if (handler != null) {
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                }
            }

            resetHideTimer();
            int count = Z().getChildCount();

            for (int i = 0; i < count; i++) {
                View child = Z().getChildAt(i);
                ic4 holder = RecyclerView.L(child);
                int pos = holder != null ? holder.c() : -1;
                if (pos > 0) {
                    child.setVisibility(rowsHidden ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs optionList, titleItem and fadingRowPresenter to be set. With no selector yet, it
     * installs a new v80 that maps the title item's runtime class to the presenter. With an
     * existing v80, it adds the mapping under TitleItem.class. Any other selector type is left
     * unchanged.
     */
    public final void ensureBindingPresenter() {
        qj3 list = optionList;
        if (list != null && titleItem != null) {
            FadingRowPresenter presenter = fadingRowPresenter;
            if (presenter != null) {
                s34 selector = list.r;
                if (selector == null) {
                    v80 classSelector = new v80();
                    classSelector.c(titleItem.getClass(), fadingRowPresenter);
                    optionList.e(classSelector);
                    return;
                }
                if (selector instanceof v80) {
                    ((v80) selector).c(TitleItem.class, presenter);
                }
            }
        }
    }

    /**
     * Keeps titleItem as item 0 when StringFormat.isSupported accepts the list. On an empty list
     * the item is appended; otherwise it replaces the first item, and a one-item change
     * notification makes the grid rebind only that row.
     */
    public final void ensureRowsAdapter() {
        OptionList list = optionList;
        if (StringFormat.isSupported(list)) {
            ArrayList items = list.items;
            if (titleItem != null) {
                if (items.size() == 0) {
                    list.add(titleItem);
                }
                else {
                    items.set(0, titleItem);
                    list.notifyItemRangeChanged(0, 1);
                }
            }
        }
    }

    public void resetHideTimer() {
        setControlsVisible(true, true);
    }

    public final void setControlsVisible(boolean visible, boolean animate) {
        // Until W exists the request is only remembered, and P applies it later.
        if (W == null) {
            pendingControlsVisible = visible;
            return;
        }

        // animations are only run once the fragment is resumed
        if (q < 7) {
            animate = false;
        }

        // When the state is unchanged, a non-animated call ends whichever animator of each pair is
        // running, snapping it to its end; an animated call does nothing.
        if (visible == controlsVisible) {
            if (!animate) {
                cancelAnimations(controlsInAnimator, controlsOutAnimator);
                cancelAnimations(rowsInAnimator, rowsOutAnimator);
                cancelAnimations(titleInAnimator, titleOutAnimator);
                return;
            }
        }
        else {
            // Hiding drops any pending hide message, since the controls are already going away.
            controlsVisible = visible;
            if (!visible) {
                Handler handler = hideHandler;
                if (handler != null) {
                    handler.removeMessages(MSG_HIDE_CONTROLS);
                }
            }

            // Example: a selection at row 3 picks topPaddingSelected, and a selection at row 0
            // picks topPaddingNormal.
            topPadding = Z() != null && Z().getSelectedPosition() != 0 ? topPaddingSelected : topPaddingNormal;
            // Each call passes the opposite-direction animator first. If that one is still running
            // it is reversed from its current value; otherwise the target animator starts. Without
            // animate, either one jumps straight to its end.
            if (visible) {
                startFadeAnimation(controlsOutAnimator, controlsInAnimator, animate);
                startFadeAnimation(rowsOutAnimator, rowsInAnimator, animate);
                startFadeAnimation(titleOutAnimator, titleInAnimator, animate);
            }
            else {
                startFadeAnimation(controlsInAnimator, controlsOutAnimator, animate);
                startFadeAnimation(rowsInAnimator, rowsOutAnimator, animate);
                startFadeAnimation(titleInAnimator, titleOutAnimator, animate);
            }

            // Only animated changes are announced for accessibility.
            if (animate) {
                W.announceForAccessibility(w(visible
                    ? 2131886375
                    : 2131886363));
            }
        }
    }

    /**
     * Picks the color for backgroundMode, replaces the background drawable and applies alpha.
     * BACKGROUND_NONE uses color 0, which ColorDrawable draws transparent. Views are left
     * untouched while backgroundView is null.
     */
    public final void updateBackground() {
        int resId = backgroundColor;
        int mode = backgroundMode;
        switch (mode) {
            case BACKGROUND_NONE:
                resId = 0;
                break;
            case BACKGROUND_SOLID:
                break;
            case BACKGROUND_SOLID_ALT:
                resId = backgroundColorAlt;
                break;
            default:
                break;
        }
        if (backgroundView != null) {
            backgroundView.setBackground(new ColorDrawable(resId));
            backgroundView.getBackground().setAlpha(alpha);
        }
    }

    /**
     * Ends only the first of the two animators that has started; if both are running, only
     * animator1 is ended.
     */
    public static void cancelAnimations(final ValueAnimator animator1, final ValueAnimator animator2) {
        if (animator1.isStarted()) {
            animator1.end();
        }
        else if (animator2.isStarted()) {
            animator2.end();
        }
    }

    /**
     * The inflated animator must be a ValueAnimator, or the cast throws ClassCastException.
     */
    public static ValueAnimator loadAnimator(final Context context, final int id) {
        ValueAnimator animation = (ValueAnimator) AnimatorInflater.loadAnimator(context, id);
        animation.setDuration(animation.getDuration());
        return animation;
    }

    /**
     * Reversing instead of restarting keeps a half-finished fade from jumping. Example: a fade-out
     * at 40% turns back toward visible from that point, instead of a fade-in starting over from
     * its beginning.
     */
    public static void startFadeAnimation(ValueAnimator startAnim, ValueAnimator endAnim, boolean animate) {
        if (startAnim.isStarted()) {
            startAnim.reverse();
            if (!animate) {
                startAnim.end();
            }
        }
        else  {
            endAnim.start();
            if (!animate) {
                endAnim.end();
            }
        }
    }
}
