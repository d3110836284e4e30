package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives access to both a Drawable and a View.
 */
public interface DrawableViewHost extends StreamHandler {
    Drawable getDrawable();

    View getView();
}
