/*
 * Forwards the style value to RowPresenter's constructor and adds nothing else.
 */
package unnamed;

/** The presenter of a menu row's entries, as LiveTvMenuScreen names it: RowPresenter's buttons. */
public final class MenuEntryPresenter extends RowPresenter {
    public MenuEntryPresenter(int style) {
        super(style);
    }
}
