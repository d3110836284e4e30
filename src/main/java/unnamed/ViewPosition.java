/*
 * Mutable holder for a view together with an x and a y position.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public View view;
    public float positionX;
    public float positionY;
}
