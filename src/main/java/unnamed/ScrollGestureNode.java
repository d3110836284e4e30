/*
 * Modifier node that watches main-pass pointer events and keeps an anchor holder pointed at a
 * layout node. When a change with a handled type arrives with action 4, it marks a refresh as
 * pending and, unless a child visitor vetoes it, anchors to the layout node of the ancestor found
 * by AnchorFinder, or to its own. Action 5, dispose, pause, stop and destroy each flush the
 * pending flag, which hands anchoring to an ancestor matched with tag 2 or clears the anchor.
 */
package unnamed;

import java.util.List;

public abstract class ScrollGestureNode extends ModifierNode implements PointerInputModifier, LifecycleAware, DrawingNode {
    public boolean needsRefresh;
    public LayoutSpec layoutSpec;
    public LayoutNode rootNode;

    public ScrollGestureNode(LayoutNode layoutNode, LayoutSpec layoutSpec) {
        this.layoutSpec = layoutSpec;
        this.rootNode = layoutNode;
    }

    @Override
    public final void onDispose() {
        flushPendingRefresh();
    }

    /**
     * Falls back to this node's own rootNode when no ancestor is found or that ancestor has no
     * root node.
     */
    public final void propagateAnchor() {
        MutableRef pass = new MutableRef();
        NodeTraversal.visitAncestors(this, new AnchorFinder(pass));
        ScrollGestureNode scrollGestureNode = (ScrollGestureNode) pass.value;
        LayoutNode layoutNode;
        if (scrollGestureNode == null || (layoutNode = scrollGestureNode.rootNode) == null) {
            layoutNode = this.rootNode;
        }
        setAnchor(layoutNode);
    }

    /**
     * Does nothing when no anchor holder is found with AnchorKeys.KEY.
     */
    public void setAnchor(Anchor anchor) {
        AnchorHolder anchorHolder = (AnchorHolder) NodeKt.findNode(this, AnchorKeys.KEY);
        if (anchorHolder != null) {
            ((AnchorNode) anchorHolder).anchor = anchor;
        }
    }

    public final void scheduleRefresh() {
        BoolRef pass = new BoolRef();
        // Starts true so that the anchor is still propagated when there are no children;
        // ChildVisitor can clear it to skip propagation.
        pass.value = true;
        NodeTraversal.visitChildren(this, new ChildVisitor(pass));
        if (pass.value) {
            propagateAnchor();
        }
    }

    /**
     * Change types 3 and 4 are ignored; every other value, including unknown ones, counts as
     * handled.
     */
    public boolean shouldHandleEvent(int i) {
        return (i == 3 || i == 4) ? false : true;
    }

    public final void flushPendingRefresh() {
        // Clearing the flag first makes repeated lifecycle callbacks no-ops; a detached node drops
        // the pending refresh without touching the anchor.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            if (this.isAttached) {
                MutableRef pass = new MutableRef();
                NodeTraversal.visitAncestors(this, new TypedVisitor(pass, (byte) 2));
                ScrollGestureNode scrollGestureNode = (ScrollGestureNode) pass.value;
                if (scrollGestureNode != null) {
                    scrollGestureNode.propagateAnchor();
                } else {
                    setAnchor(null);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        flushPendingRefresh();
    }

    /**
     * Unlike the other lifecycle callbacks, a reset leaves any pending refresh in place.
     */
    @Override
    public final void onReset() {
    }

    @Override
    public final void onStop() {
        flushPendingRefresh();
    }

    @Override
    public final void onDestroy() {
        flushPendingRefresh();
    }

    @Override
    public final boolean isTransitionRunning() {
        return false;
    }

    @Override
    public final long getTouchPadding() {
        // Converts 10 and 40 through the layout density and packs the four pixel values into one
        // long; without a layout spec there is no padding.
        if (this.layoutSpec != null) {
            Density density = NodeOwners.requireLayout(this).density;
            int kind = TouchPadding.KIND;
            return PackedInts.pack(density.toPixels(10.0F), density.toPixels(40.0F), density.toPixels(10.0F), density.toPixels(40.0F));
        }
        return TouchPadding.NONE;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, Dispatch dispatch, long j) {
        boolean z;
        if (dispatch == Dispatch.Main) {
            List list = pointerEvent.changes;
            // Stops at the first change whose type is handled, so types [3, 1] give true, [3, 4]
            // give false, and an empty change list gives false.
            int i = 0;
            int size = list.size();
            while (true) {
                if (i >= size) {
                    z = false;
                    break;
                }
                if (shouldHandleEvent(((PointerInputChange) list.get(i)).type)) {
                    z = true;
                    break;
                }
                i++;
            }
            if (z) {
                int i2 = pointerEvent.action;
                // Action 4 sets the pending flag before scheduling, so a later flush knows there
                // is work to undo.
                if (i2 == 4) {
                    this.needsRefresh = true;
                    scheduleRefresh();
                } else if (i2 == 5) {
                    flushPendingRefresh();
                }
            }
        }
    }
}
