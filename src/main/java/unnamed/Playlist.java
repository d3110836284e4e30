/*
 * Has only a constructor: the queue row's list is a FragmentList built with the given presenter.
 */
package unnamed;

import androidx.leanback.widget.Presenter;

/** The now-playing screen's rows (its queue row): a FragmentList under the name that screen uses. */
public final class Playlist extends FragmentList {
    public Playlist(Presenter presenter) {
        super(presenter);
    }
}
