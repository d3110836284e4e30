package unnamed;

/** An entry of the series timers list as a row shows it: an option button or a series timer. */
public abstract class TimerRow {
    /** The text that the entry's card shows. */
    public abstract String getName();
}
