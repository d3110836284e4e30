/*
 * Drives the visibility of a player's control bars on a ControlsView. The constructor finds the
 * child views, wires the lock and unlock buttons, and builds 250 ms animators that fade and slide
 * the progress bar and controls row between three vertical offsets: shown, partly hidden and fully
 * hidden. uxState records the current state, and show() starts the animator that fits it.
 * resetHideCallbacks cancels the pending hide runnables and then posts a delayed one on the view,
 * so a new schedule replaces any earlier one. setShowButton keeps shownButtons in step with the
 * buttons it makes visible.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerControlsAnimator {
    /**
     * While true, setShowButton gives views matched by shouldHideInMinimalMode INVISIBLE, which
     * keeps their layout space, instead of VISIBLE.
     */
    public boolean minimalMode;
    /**
     * Set by show() when uxState is 3, in place of starting an animation.
     */
    public boolean needToShowBars;
    public final ControlsView controlsView;
    public final LayoutRunnable showAllBarsRunnable;
    public final LayoutRunnable hideAllBarsRunnable;
    public final LayoutRunnable hideProgressBarRunnable;
    public final LayoutRunnable hideMainBarsRunnable;
    public final LayoutRunnable hideControllerRunnable;
    public final LayoutChangeListener onLayoutChangeListener;
    /**
     * When false, show() jumps straight to state 0, and resetHideCallbacks schedules
     * hideControllerRunnable after the full timeout instead of a staged hide.
     */
    public boolean animationEnabled;
    /**
     * The code reacts to these values. State 2 makes the whole view GONE. State 3 stops
     * resetHideCallbacks from touching callbacks and makes show() only set needToShowBars. State 4
     * makes show() a no-op. States 1 and 2 choose which show animator runs.
     */
    public byte uxState;
    /**
     * Buttons currently shown through setShowButton, each held at most once; hidden buttons are
     * removed.
     */
    public final ArrayList shownButtons;
    public final ViewGroup topBar;
    public final View controlsBackground;
    public final ViewGroup bottomBar;
    public final ViewGroup bottomBarContainer;
    public final ViewGroup controlsRow;
    public final ViewGroup centerControls;
    public final View progressBar;
    public final ViewGroup leftSideControls;
    public final ViewGroup rightSideControls;
    public final ViewGroup sideBarControls;
    public final View lockButton;
    public final AnimatorSet hideMainBarsAnimator;
    public final AnimatorSet hideProgressBarAnimator;
    public final AnimatorSet hideAllBarsAnimator;
    public final AnimatorSet showMainBarsAnimator;
    public final AnimatorSet showAllBarsAnimator;
    public final ValueAnimator sideBarShowAnimator;
    public final ValueAnimator sideBarHideAnimator;

    public PlayerControlsAnimator(ControlsView controlsView) {
        this.controlsView = controlsView;
        this.showAllBarsRunnable = new LayoutRunnable(this, (byte) 0);
        this.hideAllBarsRunnable = new LayoutRunnable(this, (byte) 3);
        this.hideProgressBarRunnable = new LayoutRunnable(this, (byte) 4);
        this.hideMainBarsRunnable = new LayoutRunnable(this, (byte) 5);
        this.hideControllerRunnable = new LayoutRunnable(this, (byte) 6);
        this.onLayoutChangeListener = new LayoutChangeListener(this, (byte) 1);
        this.animationEnabled = true;
        this.uxState = 0;
        this.shownButtons = new ArrayList();
        this.topBar = (ViewGroup) controlsView.findViewById(2131427642);
        this.controlsBackground = controlsView.findViewById(2131427604);
        this.bottomBar = (ViewGroup) controlsView.findViewById(2131427599);
        this.bottomBarContainer = (ViewGroup) controlsView.findViewById(2131427616);
        this.controlsRow = (ViewGroup) controlsView.findViewById(2131427597);
        this.centerControls = (ViewGroup) controlsView.findViewById(2131427641);
        this.progressBar = controlsView.findViewById(2131427628);
        this.leftSideControls = (ViewGroup) controlsView.findViewById(2131427596);
        this.rightSideControls = (ViewGroup) controlsView.findViewById(2131427607);
        this.sideBarControls = (ViewGroup) controlsView.findViewById(2131427608);
        this.lockButton = controlsView.findViewById(2131427620);
        View unlockButton = controlsView.findViewById(2131427619);
        // Both buttons get a listener of the same kind, and only when both views exist.
        if (this.lockButton != null && unlockButton != null) {
            this.lockButton.setOnClickListener(new ClickListener(this, (byte) 5));
            unlockButton.setOnClickListener(new ClickListener(this, (byte) 5));
        }
        // One fadeOut and one fadeIn instance are reused: fadeOut plays in both fading hide sets,
        // and fadeIn plays in both show sets.
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 3));
        fadeOut.addListener(new AnimatorEndHandler(this, (byte) 0));
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 0));
        fadeIn.addListener(new AnimatorEndHandler(this, (byte) 1));
        Resources resources = controlsView.getResources();
        // dimension is the partly hidden offset and dimension2 the fully hidden one. For example,
        // resources of 60 px and 20 px give offsets 40 and 60. The hide sets slide from 0 to
        // dimension, from dimension to dimension2, or from 0 to dimension2, and the show sets
        // reverse the first and the last of these.
        float dimension = resources.getDimension(2131165301) - resources.getDimension(2131165306);
        float dimension2 = resources.getDimension(2131165301);
        AnimatorSet animatorSet = new AnimatorSet();
        this.hideMainBarsAnimator = animatorSet;
        animatorSet.setDuration(250L);
        this.hideMainBarsAnimator.addListener(new ControlsAnimatorListener(this, controlsView, (byte) 0));
        this.hideMainBarsAnimator.play(fadeOut).with(translateY(this.progressBar, 0.0f, dimension)).with(translateY(this.controlsRow, 0.0f, dimension));
        AnimatorSet animatorSet2 = new AnimatorSet();
        this.hideProgressBarAnimator = animatorSet2;
        animatorSet2.setDuration(250L);
        this.hideProgressBarAnimator.addListener(new ControlsAnimatorListener(this, controlsView, (byte) 1));
        // This set has no fade, only the second slide, from the partly hidden to the fully hidden
        // offset.
        this.hideProgressBarAnimator.play(translateY(this.progressBar, dimension, dimension2)).with(translateY(this.controlsRow, dimension, dimension2));
        AnimatorSet animatorSet3 = new AnimatorSet();
        this.hideAllBarsAnimator = animatorSet3;
        animatorSet3.setDuration(250L);
        this.hideAllBarsAnimator.addListener(new ControlsAnimatorListener(this, controlsView, (byte) 2));
        this.hideAllBarsAnimator.play(fadeOut).with(translateY(this.progressBar, 0.0f, dimension2)).with(translateY(this.controlsRow, 0.0f, dimension2));
        AnimatorSet animatorSet4 = new AnimatorSet();
        this.showMainBarsAnimator = animatorSet4;
        animatorSet4.setDuration(250L);
        this.showMainBarsAnimator.addListener(new AnimatorEndHandler(this, (byte) 2));
        this.showMainBarsAnimator.play(fadeIn).with(translateY(this.progressBar, dimension, 0.0f)).with(translateY(this.controlsRow, dimension, 0.0f));
        AnimatorSet animatorSet5 = new AnimatorSet();
        this.showAllBarsAnimator = animatorSet5;
        animatorSet5.setDuration(250L);
        this.showAllBarsAnimator.addListener(new AnimatorEndHandler(this, (byte) 3));
        this.showAllBarsAnimator.play(fadeIn).with(translateY(this.progressBar, dimension2, 0.0f)).with(translateY(this.controlsRow, dimension2, 0.0f));
        // The side-bar animators run from 0 to 1 and from 1 to 0 over 250 ms, with their per-frame
        // values going to AnimatorUpdateHandler listeners.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.sideBarShowAnimator = ofFloat3;
        ofFloat3.setDuration(250L);
        this.sideBarShowAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 1));
        this.sideBarShowAnimator.addListener(new AnimatorEndHandler(this, (byte) 4));
        ValueAnimator ofFloat4 = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.sideBarHideAnimator = ofFloat4;
        ofFloat4.setDuration(250L);
        this.sideBarHideAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 2));
        this.sideBarHideAnimator.addListener(new AnimatorEndHandler(this, (byte) 5));
    }

    /**
     * Returns the width plus left and right margins when the layout params carry margins, the bare
     * width otherwise, and 0 for null. For example, width 100 with margins 8 and 12 gives 120.
     */
    public static int getWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            return marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + width;
        }
        return width;
    }

    /**
     * Animates the translationY property, looked up by name, from f to f2.
     */
    public static ObjectAnimator translateY(View view, float f, float f2) {
        return ObjectAnimator.ofFloat(view, "translationY", f, f2);
    }

    /**
     * Tests the view id against a fixed set of eight ids; setShowButton uses this in minimal mode.
     */
    public static boolean shouldHideInMinimalMode(View view) {
        int id = view.getId();
        return id == 2131427597 || id == 2131427615 || id == 2131427627 || id == 2131427618 || id == 2131427631
                || id == 2131427632 || id == 2131427609 || id == 2131427610;
    }

    /**
     * f is a progress from 0 to 1. At 0 the side bar sits a full width to the right and the centre
     * and left controls are opaque; at 1 it sits at 0 and they are transparent. Example: f = 0.25
     * with width 200 gives translationX 150 and alpha 0.75. The int cast drops fractional pixels.
     */
    public final void updateSideBar(float f) {
        View view = this.sideBarControls;
        if (view != null) {
            view.setTranslationX((int) ((1.0f - f) * view.getWidth()));
        }
        View view2 = this.centerControls;
        if (view2 != null) {
            view2.setAlpha(1.0f - f);
        }
        View view3 = this.leftSideControls;
        if (view3 != null) {
            view3.setAlpha(1.0f - f);
        }
    }

    public final boolean isButtonShown(View view) {
        return view != null && this.shownButtons.contains(view);
    }

    /**
     * A negative delay posts nothing.
     */
    public final void postDelayedRunnable(Runnable runnable, long j) {
        if (j >= 0) {
            this.controlsView.postDelayed(runnable, j);
        }
    }

    /**
     * Cancels every pending hide runnable; showAllBarsRunnable is left queued.
     */
    public final void removeHideCallbacks() {
        LayoutRunnable runnable = this.hideControllerRunnable;
        ControlsView view = this.controlsView;
        view.removeCallbacks(runnable);
        view.removeCallbacks(this.hideAllBarsRunnable);
        view.removeCallbacks(this.hideMainBarsRunnable);
        view.removeCallbacks(this.hideProgressBarRunnable);
    }

    /**
     * In state 3, pending callbacks are left untouched. Otherwise all hides are cancelled and at
     * most one is posted. With a 5000 ms timeout and animation on, state 1 posts
     * hideProgressBarRunnable after a fixed 2000 ms, and other states post hideMainBarsRunnable
     * after 5000 ms. A timeout of 0 or less leaves nothing scheduled.
     */
    public final void resetHideCallbacks() {
        if (this.uxState != 3) {
            removeHideCallbacks();
            int showTimeoutMs = this.controlsView.getShowTimeoutMs();
            if (showTimeoutMs > 0) {
                if (!this.animationEnabled) {
                    postDelayedRunnable(this.hideControllerRunnable, showTimeoutMs);
                    return;
                }
                if (this.uxState == 1) {
                    postDelayedRunnable(this.hideProgressBarRunnable, 2000L);
                    return;
                }
                postDelayedRunnable(this.hideMainBarsRunnable, showTimeoutMs);
            }
        }
    }

    /**
     * A null view is ignored. false hides the view with GONE and removes it from shownButtons.
     * true makes it visible, or INVISIBLE for minimal-mode ids, and adds it to the list once.
     */
    public final void setShowButton(View view, boolean z) {
        if (view == null) {
            return;
        }
        ArrayList arrayList = this.shownButtons;
        if (!z) {
            view.setVisibility(8);
            arrayList.remove(view);
            return;
        }
        if (this.minimalMode && shouldHideInMinimalMode(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        if (!arrayList.contains(view)) {
            arrayList.add(view);
        }
    }

    /**
     * Entering state 2 sets the view GONE and leaving state 2 restores VISIBLE; other transitions
     * leave visibility alone. Listeners are told only when the state value actually changes.
     * Iterating the CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
     * the loop do not disturb it.
     */
    public final void setUxState(int i) {
        byte previous = this.uxState;
        this.uxState = (byte) i;
        ControlsView view = this.controlsView;
        if (i == 2) {
            view.setVisibility(8);
        } else if (previous == 2) {
            view.setVisibility(0);
        }
        if (previous != i) {
            for (VisibilityListener listener : (CopyOnWriteArrayList<VisibilityListener>) view.visibilityListeners) {
                view.getVisibility();
                ((ControllerVisibilityListener) listener).controller.refreshControls();
            }
        }
    }

    public final void show() {
        if (!this.animationEnabled) {
            setUxState(0);
            resetHideCallbacks();
            return;
        }
        // States 1 and 2 start their show animator, 3 defers by setting needToShowBars, and 4
        // returns before any rescheduling. Any other state only reschedules the hide.
        byte state = this.uxState;
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        return;
                    }
                } else {
                    this.needToShowBars = true;
                }
            } else {
                this.showAllBarsAnimator.start();
            }
        } else {
            this.showMainBarsAnimator.start();
        }
        resetHideCallbacks();
    }
}
