/*
 * On each invoke, finds the FragmentManager that should host a NavigationLayout's fragments: the
 * enclosing fragment's child manager, else the activity's support manager. The captured value must
 * be a NavigationLayout, and kind is never checked.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer over one captured value. Kind 18, the only one the files build, finds the
 * fragment manager for a NavigationLayout: its fragment's child manager when the layout sits inside
 * a fragment, else its activity's (androidx's findFragmentManager, which is package-private).
 * MultiTask's kind 18 hands on to it.
 */
public final class SingleCaptureLambda implements Function0 {
    public final Object captured;
    public final byte kind;

    public SingleCaptureLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        NavigationLayout layout = (NavigationLayout) this.captured;
        try {
            // findFragment throws IllegalStateException when neither the view nor any parent
            // belongs to a fragment, which sends control to the catch below.
            return FragmentManager.findFragment(layout).getChildFragmentManager();
        } catch (IllegalStateException notInFragment) {
            // Not inside a fragment: the hosting activity's manager.
            Context context = layout.getContext();
            // Unwraps ContextWrapper layers, such as themed wrappers, until it reaches the
            // activity. A chain that ends without one leaves a context that the cast below
            // rejects.
            while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
    }
}
