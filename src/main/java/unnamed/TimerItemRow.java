/*
 * Adapts a TimerItem to TimerRow; getName returns the item's text as it is, null included.
 */
package unnamed;

/** An option button of the series timers list, as its row shows it. */
public final class TimerItemRow extends TimerRow {
    public final TimerItem item;

    public TimerItemRow(TimerItem item) {
        this.item = item;
    }

    @Override
    public final String getName() {
        return this.item.text;
    }
}
