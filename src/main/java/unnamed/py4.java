/*
 * Searches a view tree for an id by asking each direct child in turn and returning the first
 * match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * viewbinding's ViewBindings under the files' name: h finds a view by id among the children of a
 * binding's root (not the root itself), or gives null.
 */
public final class py4 {
    private py4() {
    }

    public static View h(View rootView, int id) {
        // A plain View has no children, so the result is null even when the view's own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        int count = root.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks the child itself and then everything under it. A match anywhere
            // under an earlier child wins over any match in later children.
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
