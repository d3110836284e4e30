/*
 * A plain holder whose three public fields are set and read directly; nothing here checks,
 * defaults or copies them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A control's current look: its icon, label and tooltip.
 */
public abstract class BaseDrawable {
    public Drawable drawable;
    public String label;
    public String tooltip;
}
