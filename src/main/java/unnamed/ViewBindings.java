/*
 * Finds a view by id among the descendants of a given view, so a binding can look up a child view
 * while the root view itself is never returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * viewbinding's ViewBindings.findChildViewById, as the screens' bindings look up their views
 * (moved here from FontFileReader, which hands on to it).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Only the children are searched, never the view itself. A view that is not a ViewGroup yields
     * null, and the first match in child order wins.
     */
    public static View findViewByIdRecursive(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            // Each child's findViewById checks that child and then its subtree, so the search goes
            // depth first: a match deep inside the first child wins over a direct match in the
            // second child.
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }
}
