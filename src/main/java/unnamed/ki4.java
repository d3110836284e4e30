/*
 * Exposes three setters of the row fragment under short names. Each forwards directly to the
 * matching leanback setter and keeps no state of its own.
 */
package unnamed;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.BaseOnItemViewSelectedListener;
import androidx.leanback.widget.ObjectAdapter;

/**
 * leanback's RowsSupportFragment (a vertical list of rows) under its renamed members.
 */
public class ki4 extends RowsSupportFragment {
    /** Sets the rows. */
    public final void d0(ObjectAdapter adapter) {
        setAdapter(adapter);
    }

    /**
     * Registers the listener for clicks on item views inside the rows; a second call replaces the
     * first listener.
     */
    public final void j0(BaseOnItemViewClickedListener listener) {
        setOnItemViewClickedListener(listener);
    }

    /**
     * Registers the listener for item selection within the rows; a second call replaces the first
     * listener.
     */
    public final void k0(BaseOnItemViewSelectedListener listener) {
        setOnItemViewSelectedListener(listener);
    }
}
