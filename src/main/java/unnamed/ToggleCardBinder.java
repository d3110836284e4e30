/*
 * Adds one card to a fragment list, sized by a compact flag. It picks a dimension spec, creates a
 * CardController, gives it a MenuDisplayRequest built from a header string, refreshes it and adds
 * the request to the list.
 */
package unnamed;

import android.content.Context;

public final class ToggleCardBinder implements ContextInitializer {
    public static final DimensionSpec smallSpec = new DimensionSpec(75, true);
    public static final DimensionSpec largeSpec = new DimensionSpec(126, true);
    public final boolean compact;

    public ToggleCardBinder(boolean compact) {
        this.compact = compact;
    }

    @Override // unnamed.ContextInitializer
    public final void initialize(Context context, DimensionSpec bounds, FragmentList list) {
        // Compact cards use the 75 spec and others use the 126 spec; both specs are shared static
        // instances.
        DimensionSpec spec = this.compact ? smallSpec : largeSpec;
        CardController builder = new CardController(context, spec, list, 0);
        MenuHeader label = new MenuHeader(context.getString(2131886482), 0);
        // The content is assigned to the builder before refresh, so refresh sees it, and the same
        // object is then added to the list.
        MenuDisplayRequest content = builder.content = new MenuDisplayRequest(label, builder);
        builder.refresh();
        list.add(content);
    }
}
