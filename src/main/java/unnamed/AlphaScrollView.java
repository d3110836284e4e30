/*
 * A HorizontalScrollView that carries one replaceable jp1 callback, reachable both as a public
 * field and through its getter and setter; nothing in this class calls it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class AlphaScrollView extends HorizontalScrollView {

    public final jp1 getOnAlphaSelected() {
        return this.onAlphaSelected;
    }

    public final void setOnAlphaSelected(jp1 consumer) {
        this.onAlphaSelected = consumer;
    }

    /**
     * Starts null and holds whatever was last assigned, whether through the setter or directly.
     */
    public jp1 onAlphaSelected;

    public AlphaScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
