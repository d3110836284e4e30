/*
 * Placement callback that captures a placeable, a measurable, a measure scope, a size and a style
 * holder. When invoked with a PlacementScope, it forwards them all to ParagraphPlacer.place and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParagraphDrawer implements Consumer {
    public final Placeable layoutState;
    public final Measurable textMeasurer;
    public final MeasureScope layoutDirectionProvider;
    public final int width;
    public final int height;
    public final StyleHolder textStyle;

    public ParagraphDrawer(Placeable placeable, Measurable measurable, MeasureScope measureScope, int width, int height, StyleHolder textStyle) {
        this.layoutState = placeable;
        this.textMeasurer = measurable;
        this.layoutDirectionProvider = measureScope;
        this.width = width;
        this.height = height;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        // Layout direction and style are read from their holders at each invocation rather than
        // captured at construction, so changes made before placement are seen.
        ParagraphPlacer.place(scope, this.layoutState, this.textMeasurer, this.layoutDirectionProvider.getLayoutDirection(), this.width, this.height, this.textStyle.style);
        return Unit.INSTANCE;
    }
}
