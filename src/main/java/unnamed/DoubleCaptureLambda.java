/*
 * On invoke, creates a fragment container view with a fixed id, adds it to the captured layout and
 * returns it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function0;

/**
 * A lazy initializer over two captured values. Kind 20, the only one the files build, makes
 * NavigationLayout's fragment container and adds it to the layout; ActionTask's kind 20 hands on
 * to it.
 */
public final class DoubleCaptureLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DoubleCaptureLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // first must be a Context and second a NavigationLayout, or these casts throw
        // ClassCastException.
        Context context = (Context) this.first;
        ViewGroup viewGroup = (NavigationLayout) this.second;
        View providerView = new FragmentContainerView(context);
        // Fragment transactions look up containers by id, so this id is the one they target.
        providerView.setId(R.id.fragment_container_view);
        viewGroup.addView(providerView);
        return providerView;
    }
}
