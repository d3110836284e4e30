package unnamed;

/**
 * An option button of a live TV list (the series timers list's recordings, schedule and series
 * entries): the id that says which screen it opens, its image (none here) and its text.
 */
public final class TimerItem {
    public final int id;
    public final Object image;
    public final String text;

    public TimerItem(int id, Object image, String text) {
        this.id = id;
        this.image = image;
        this.text = text;
    }
}
