package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for fragment-compose's AndroidFragment: a fragment container shown as a node; once it
 * is attached, a new fragment of the class is added to it by the fragment around the view, and
 * onUpdate is given the fragment once it is added. The lifecycle state is the host's, read so
 * that the caller recomposes as it changes.
 */
public final class SwitchTheme {
    private SwitchTheme() {
    }

    public static void resultsList(Class type, Modifier modifier, ServiceHandle state, Lifecycle.State hostState, Consumer onUpdate, Composer composer, int changed) {
        AndroidViewKt.AndroidView(context -> {
            FragmentContainerView container = new FragmentContainerView((android.content.Context) context);
            container.setId(View.generateViewId());
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (state.fragment != null) {
                        return;
                    }
                    try {
                        Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                        state.fragment = fragment;
                        FragmentManager manager = FragmentManager.findFragment(view).getChildFragmentManager();
                        manager.beginTransaction().setReorderingAllowed(true).add(view.getId(), fragment).runOnCommit(() -> onUpdate.invoke(fragment)).commit();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            return container;
        }, composer);
    }
}
