/*
 * Coil Target that also exposes a View and a Drawable.
 */
package unnamed;

import coil3.target.Target;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableViewHost extends Target {
    Drawable getDrawable();

    View getView();
}
