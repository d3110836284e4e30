/*
 * Holds parallel arrays of drawables, labels and tooltips. setSelectedIndex copies the entry at
 * the index into the inherited drawable, label and tooltip, skipping any array that is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class MultiStateDrawable extends BaseDrawable {
    public Drawable[] drawables;
    public String[] labels;
    public int selectedIndex;
    public String[] tooltips;

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
        Drawable[] drawables = this.drawables;
        if (drawables != null) {
            this.drawable = drawables[i];
        }
        String[] labels = this.labels;
        if (labels != null) {
            this.label = labels[i];
        }
        String[] tooltips = this.tooltips;
        if (tooltips != null) {
            this.tooltip = tooltips[i];
        }
    }

    /**
     * Resets the selection to 0, so a non-null labels array, and any other non-null array, must
     * have an element at index 0.
     */
    public final void setLabels(String[] labels) {
        this.labels = labels;
        setSelectedIndex(0);
    }
}
