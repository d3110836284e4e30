/*
 * Each event builds a new QueueRowSelectionListener over the same fragment and passes all four
 * arguments on unchanged, so no state is kept between selections.
 */
package unnamed;

/**
 * The now-playing screen's selection listener on its queue row, under the name that screen uses
 * (MultiListener with the screen as target; its kind 0 is the only one the screen sets): hands on
 * to the queue row's selection, QueueRowSelectionListener.
 */
public final class RowItemSelectedListener implements GridListener {
    public final MusicPlayerFragment fragment;
    public final byte kind;

    public RowItemSelectedListener(MusicPlayerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
        new QueueRowSelectionListener(this.fragment).onEvent(item, argument, flags, payload);
    }
}
