/*
 * Item click listener that dispatches on a kind byte to one of three handlers. The target is held
 * as a plain Object and cast according to the kind, so each kind must be paired with the matching
 * target type.
 */
package unnamed;

public final class TypedAction implements ItemViewListener {
    public final Object target;
    public final byte kind;

    public TypedAction(final Object o, final byte kind) {
        this.kind = kind;
        this.target = o;
    }

    // kind 0 launches through a BaseItemRowFragment, kind 1 forwards the selection, any other kind launches through an ItemClickBinding
    @Override
    public final void accept(final PresenterViewHolder itemViewHolder, final Object o, final GridItemFlags rowViewHolder, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Object target = this.target;
                // The row is cast and null-checked for any item, but only a RowItem launches. The
                // launch uses the row's adapter as a MutableItemAdapter and the fragment's
                // context.
                final RowModel row = (RowModel)o2;
                final int requestNone = BaseItemRowFragment.REQUEST_NONE;
                row.getClass();
                if (o instanceof RowItem) {
                    ((ItemLauncher)((BaseItemRowFragment) target).rowsAdapterLazy.getValue()).launch((RowItem) o, (MutableItemAdapter) ((MenuDisplayRequest) row).adapter, ((BaseItemRowFragment) target).requireContext());
                }
                break;
            }
            case 1: {
                // A new SelectionForwarder is built around the target on each call.
                new SelectionForwarder((SelectionConsumer)this.target).accept(itemViewHolder, o, rowViewHolder, o2);
                break;
            }
            default: {
                final ItemClickBinding binding = (ItemClickBinding)this.target;
                final RowModel row = (RowModel)o2;
                // Unlike kind 0, the row is null-checked only for a RowItem, and the binding's own
                // launcher and context are used.
                if (o instanceof RowItem) {
                    row.getClass();
                    final MutableItemAdapter b = (MutableItemAdapter) ((MenuDisplayRequest) row).adapter;
                    binding.launcher.launch((RowItem) o, b, binding.context);
                }
                break;
            }
        }
    }
}
