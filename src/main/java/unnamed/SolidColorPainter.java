/*
 * Paint node of type "solidColor" whose render step draws nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorPainter
        extends PaintNodeBase
        implements PaintContainer
{
    @Override
    public final String getTypeName() {
        return "solidColor";
    }

    @Override
    public final List getChildren() {
        // Shared immutable empty list, so callers cannot add children through it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void render(RenderContext context) {
    }
}
