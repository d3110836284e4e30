/*
 * Passes the item of a row click to the SelectionConsumer held in target and ignores both view
 * holders.
 */
package unnamed;

/**
 * A click handed on to a consumer of picked items (TypedAction's kind 1): the home screen's audio
 * queue row takes the clicked queue entry.
 */
public final class SelectionForwarder implements ItemViewListener {
    public final SelectionConsumer target;

    public SelectionForwarder(SelectionConsumer target) {
        this.target = target;
    }

    @Override
    public final void accept(final PresenterViewHolder itemViewHolder, final Object o, final GridItemFlags rowViewHolder, final Object o2) {
                final SelectionConsumer consumer = (SelectionConsumer)this.target;
                // A row that is neither a RowModel nor null throws ClassCastException here, before
                // the consumer runs; the item reaches onSelected exactly as the click gave it.
                final RowModel row = (RowModel)o2;
                // A null consumer throws here. The row is cast but not otherwise used.
                consumer.getClass();
                consumer.onSelected(o);
    }
}
