/*
 * Passes id and title to TimerItem in TimerItem's argument order, with null as the middle
 * argument.
 */
package unnamed;

/** The rows screen's menu entry, as LiveTvMenuScreen names it: an option without an image. */
public final class MenuEntry extends TimerItem {
    public MenuEntry(String title, int id) {
        super(id, null, title);
    }
}
