/*
 * Animates a view's focus level between 0 and 1, scaling the view from 1 up to the given scale and
 * passing the same level to its shadow. animateFocus either applies the target at once or records
 * a start level and delta and starts the TimeAnimator. Each onTimeUpdate then interpolates along
 * that path and calls applyFocus. applyFocus is the single place that writes focusLevel and the
 * view's scale, so focusLevel always matches what is shown.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.leanback.graphics.ColorOverlayDimmer;
import androidx.leanback.widget.ShadowOverlayContainer;
import androidx.leanback.widget.ShadowOverlayHelper;

public class FocusScaleAnimator implements TimeAnimator.TimeListener {
    public float focusLevel = 0.0f;
    public float levelDelta;
    public final ColorOverlayDimmer overlay;
    public final View view;
    public final TimeAnimator timer = new TimeAnimator();
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final int duration;
    public final float scaleRange;
    public float startLevel;
    public final ShadowOverlayContainer shadowView;

    public FocusScaleAnimator(View view, float scale, int duration) {
        this.view = view;
        this.duration = duration;
        // Example: scale 1.2 gives 0.2, so level 0.5 scales the view to 1.1 and level 1 to 1.2.
        this.scaleRange = scale - 1.0f;
        if (view instanceof ShadowOverlayContainer) {
            this.shadowView = (ShadowOverlayContainer) view;
        } else {
            this.shadowView = null;
        }
        this.timer.setTimeListener(this);
        this.overlay = null;
    }

    public final void animateFocus(boolean z, boolean z2) {
        // Stops any running animation first so only the new target drives later updates.
        this.timer.end();
        float f = z ? 1.0f : 0.0f;
        if (z2) {
            applyFocus(f);
            return;
        }
        float f2 = this.focusLevel;
        // Nothing starts when already at the target. Example: moving from 0.3 to 1 records
        // startLevel 0.3 and levelDelta 0.7.
        if (f2 != f) {
            this.startLevel = f2;
            this.levelDelta = f - f2;
            this.timer.start();
        }
    }

    public void applyFocus(float f) {
        this.focusLevel = f;
        float f2 = (this.scaleRange * f) + 1.0f;
        View view = this.view;
        view.setScaleX(f2);
        view.setScaleY(f2);
        ShadowOverlayContainer shadowFocusView = this.shadowView;
        if (shadowFocusView != null) {
            shadowFocusView.setShadowFocusLevel(f);
        } else {
            // Views without the shadow container get the level through the dynamic shadow (type 3)
            // their tag holds; leanback's helper reads that tag.
            ShadowOverlayHelper.setNoneWrapperShadowFocusLevel(view, f);
        }
        ColorOverlayDimmer focusOverlay = this.overlay;
        if (focusOverlay != null) {
            focusOverlay.setActiveLevel(f);
            int color = ((Paint) focusOverlay.getPaint()).getColor();
            // A shadow container takes the overlay color itself; other views get it as a
            // foreground, reusing an existing ColorDrawable instead of allocating a new one.
            if (shadowFocusView != null) {
                shadowFocusView.setOverlayColor(color);
                return;
            }
            Drawable foreground = view.getForeground();
            if (foreground instanceof ColorDrawable) {
                ((ColorDrawable) foreground).setColor(color);
            } else {
                view.setForeground(new ColorDrawable(color));
            }
        }
    }

    @Override // android.animation.TimeAnimator.TimeListener
    public final void onTimeUpdate(TimeAnimator timeAnimator, long j, long j2) {
        float f;
        int i = this.duration;
        // j is the total time since the animator started. Once it reaches duration the timer stops
        // and the fraction is pinned at 1, so the end level is hit exactly. Example: duration 150,
        // j 75 gives 0.5, which the accelerate-decelerate curve keeps at 0.5, so a 0.3 to 1 path
        // applies 0.65.
        if (j >= i) {
            this.timer.end();
            f = 1.0f;
        } else {
            f = (float) ((double) j / i);
        }
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = this.interpolator;
        if (accelerateDecelerateInterpolator != null) {
            f = accelerateDecelerateInterpolator.getInterpolation(f);
        }
        applyFocus(f * this.levelDelta + this.startLevel);
    }
}
