/*
 * Bridges platform WindowInsetsAnimation callbacks to callbackHost and keeps one state object per
 * animation, from its first callback until onEnd. stateFor creates that state lazily and stores it
 * in statesByAnimation, so onPrepare, onStart, onProgress and onEnd share the same instance.
 * onProgress updates each running animation's fraction, collects the states into a reused list
 * exposed through an unmodifiable view, and unwraps the host's result for the platform. onStart
 * lets the host turn the platform bounds into the bounds that are returned.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackAdapter extends WindowInsetsAnimation.Callback {
    public List animations;
    public ArrayList animationsSnapshot;
    public final HashMap statesByAnimation = new HashMap();
    public final u86 callbackHost;

    public InsetsAnimationCallbackAdapter(u86 callbackHost) {
        // The host's r field supplies the dispatch mode that the platform Callback constructor
        // requires.
        super(callbackHost.r);
        this.callbackHost = callbackHost;
    }

    public final b96 stateFor(WindowInsetsAnimation animation) {
        b96 state = (b96) this.statesByAnimation.get(animation);
        if (state == null) {
            state = new b96(0, null, 0L);

            state.a = new z86(animation);
            this.statesByAnimation.put(animation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation animation) {
        this.callbackHost.a(stateFor(animation));
        // The entry is dropped after the host is notified, so a later stateFor call for the same
        // animation would build a fresh state.
        this.statesByAnimation.remove(animation);
    }

    public final void onPrepare(WindowInsetsAnimation animation) {
        stateFor(animation);
        this.callbackHost.b();
    }

    public final WindowInsets onProgress(WindowInsets platformInsets, List runningAnimations) {
        // The list is created once and later cleared and refilled, so the unmodifiable view in
        // animations always wraps the current contents.
        if (this.animationsSnapshot == null) {
            ArrayList arrayList = new ArrayList(runningAnimations.size());
            this.animationsSnapshot = arrayList;
            this.animations = Collections.unmodifiableList(arrayList);
        } else {
            this.animationsSnapshot.clear();
        }

        // The loop runs in reverse, so the snapshot holds the states in the opposite order to
        // runningAnimations.
        for (int i = runningAnimations.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) runningAnimations.get(i);
            b96 state = stateFor(animation);

            state.a.e(animation.getFraction());
            this.animationsSnapshot.add(state);
        }

        v96 insetsCompat = v96.c(platformInsets, null);
        List animationsUnmodifiableList = this.animations;
        v96 resultInsets = this.callbackHost.c(insetsCompat, animationsUnmodifiableList);
        return resultInsets.b();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        b96 state = stateFor(animation);

        t73 toBounds = new t73(bounds);

        t73 fromBounds = this.callbackHost.d(state, toBounds);
        // Throws NullPointerException if the host returned null, before any bounds are converted.
        fromBounds.getClass();

        y5.c();
        return y5.a(((j82) fromBounds.r).d(), ((j82) fromBounds.s).d());
    }
}
