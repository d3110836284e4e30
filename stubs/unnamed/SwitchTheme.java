package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for fragment-compose's AndroidFragment: a fragment container shown as a node; once it
 * is attached, the fragment restored in it, else a new fragment of the class, is shown in it by
 * the fragment around the view, and onUpdate is given the fragment once it is there. The lifecycle
 * state is the host's, read so that the caller recomposes as it changes.
 */
public final class SwitchTheme {
    private SwitchTheme() {
    }

    /**
     * modifier, hostState and changed are taken and not used.
     */
    public static void resultsList(Class type, Modifier modifier, ServiceHandle state, Lifecycle.State hostState, Consumer onUpdate, Composer composer, int changed) {
        // The id that the composition's key gives this place, where AndroidFragment's saved one
        // stands, as the stand-in has no saved-state registry; in the range of generated ids.
        long hash = composer.compoundKeyHash;
        int containerId = ((int) (hash ^ hash >>> 32) & 0x00ffffff) | 1;
        AndroidViewKt.AndroidView(context -> {
            FragmentContainerView container = new FragmentContainerView((android.content.Context) context);
            // The same each time the screen's view is made: the fragment manager shows the fragment
            // that it restores in it.
            container.setId(containerId);
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (state.fragment != null) {
                        return;
                    }
                    try {
                        FragmentManager manager = FragmentManager.findFragment(view).getChildFragmentManager();
                        // A fragment restored with the screen (back from a screen opened over it) is shown again.
                        Fragment restored = manager.findFragmentById(view.getId());
                        if (restored != null) {
                            state.fragment = restored;
                            onUpdate.invoke(restored);
                            return;
                        }
                        // Made with the no-argument constructor and no arguments bundle, where
                        // AndroidFragment asks the fragment manager's FragmentFactory.
                        Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                        state.fragment = fragment;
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
