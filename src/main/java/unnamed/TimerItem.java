/*
 * An immutable triple of id, image and text; TimerItemRow shows the text, and whatever handles the
 * click reads the id.
 */
package unnamed;

/**
 * An option button of a live TV list (the series timers list's recordings, schedule and series
 * entries, the rows screen's menu entries, MenuEntry, and the recordings screen's buttons,
 * ActionButton): the id that says which screen it opens (RowsScreenClicks), its image (none here)
 * and its text.
 */
public class TimerItem {
    public final int id;
    /**
     * Untyped, so any image object or null fits.
     */
    public final Object image;
    public final String text;

    public TimerItem(int id, Object image, String text) {
        this.id = id;
        this.image = image;
        this.text = text;
    }
}
