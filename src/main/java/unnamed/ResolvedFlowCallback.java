/*
 * Modifier node that takes part in scroll-into-view requests. Placement sets started, and
 * resolveResult returns a rectangle only once the node is both attached and placed, mapping a
 * child's rectangle into this node's coordinates. scrollIntoView wraps that mapping in a
 * NodeCallbackLambda and runs the work inside a coroutine scope. Auto-invalidation is off and
 * remeasure does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolvedFlowCallback extends ModifierNode implements ScrollIntoViewParent, LayoutAwareNode {
    public ScrollResponder handler;
    public boolean started;

    public static final FloatRect resolveResult(ResolvedFlowCallback callback, NodeCoordinates child, ActionTask rectSource) {
        // Returns null before the first onPlaced or while the node is detached.
        if (callback.isAttached && callback.started) {
            NodeCoordinates parent = NodeUtils.requireCoordinates(callback);
            // A child whose tail is detached is treated as absent, which also yields null.
            if (!child.getTail().isAttached) {
                child = null;
            }
            if (child != null) {
                FloatRect floatRect = (FloatRect) rectSource.execute();
                if (floatRect != null) {
                    // Offsets the source rectangle by the child's top-left corner within the
                    // parent's local bounding box; a null rectangle from rectSource also returns
                    // null.
                    return floatRect.translatePacked(parent.localBoundingBoxOf(child, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final void onPlaced(Coordinates coordinates) {
        // Never reset here, so once placed the node stays marked as placed.
        this.started = true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onRemeasured(long size) {
    }

    @Override
    public final Object scrollIntoView(NodeCoordinates coordinates, ActionTask rectSource, ContinuationBase continuation) {
        NodeCallbackLambda localRect = new NodeCallbackLambda(this, coordinates, rectSource, (byte) 1);
        Object coroutineScope = CoroutineScopes.coroutineScope(new LaunchedScopeCoroutine(this, coordinates, rectSource, localRect, null), continuation);
        // Hands the suspended marker back when the scope suspends; otherwise the call completes
        // with Unit.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }
}
