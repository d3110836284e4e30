/*
 * Adds nothing to FrameLayout; with only a Context constructor it is built in code, not inflated
 * from XML.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The player screen's frame that a {@link PlayerController} puts its subtitle view in. */
public class SubtitleContainer extends FrameLayout {
    public SubtitleContainer(Context context) {
        super(context);
    }
}
