/*
 * A registration in a HitTestRegistry. Nodes that share an index are chained through next, either
 * in the registry's HitTestTable slot for that index or in the registry list that starts at head.
 * dispatch turns a packed position and further values into a HitTestResult in the outer
 * coordinator's space and passes it to the sink. unlink splices the node out of whichever chain
 * holds it and clears next.
 */
package unnamed;

public final class HitTestNode {
    public final Consumer sink;
    public final HitTestRegistry owner;
    public final int index;
    /**
     * Next node in the same chain; it is null at the end of the chain and after unlink.
     */
    public HitTestNode next;
    public long minTime;
    public long maxTime;
    public final ModifierNode target;
    public long lastTime;

    public HitTestNode(HitTestRegistry hitTestRegistry, int i, ModifierNode modifierNode, Consumer sink) {
        this.owner = hitTestRegistry;
        this.index = i;
        this.target = modifierNode;
        this.sink = sink;
        this.lastTime = Long.MIN_VALUE;
    }

    /**
     * Nothing is sent while the layout node is detached. When the modifier's coordinator is the
     * layout node's outer one, both packed arguments pass through unchanged. Otherwise the first
     * argument is read as two 32-bit ints, mapped into the outer coordinator and paired with that
     * point plus the coordinator's size.
     */
    public final void dispatch(long downTime, long eventTime, long x, long y, float[] action) {
        long timestamp = this.owner.timestamp;
        ModifierNode modifierNode = this.target;
        Node modifierCoordinator = NodeUtils.requireCoordinator(modifierNode, 2);
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(modifierNode);
        boolean attached = layoutNode.isAttached();
        NodeLink nodeLink = layoutNode.nodes;
        HitTestResult hitTestResult;
        if (!attached) {
            hitTestResult = null;
        } else if ((Node) nodeLink.outer != modifierCoordinator) {
            // Convert the integer position to float bits, map it into the outer coordinator and add the size
            long xBits = Float.floatToRawIntBits((int) (downTime >> 32));
            // Each int half is widened to float and stored as raw float bits, with x in the high
            // half and y in the low half.
            long position = (Float.floatToRawIntBits((int) (downTime & 0xffffffffL)) & 0xffffffffL) | (xBits << 32);
            long size = modifierCoordinator.size;
            Node coord = (Node) nodeLink.outer;
            // The mapped point is rounded back to ints, and adding the size half by half gives the
            // far corner. For example, a point mapped to (10, 20) with size (100, 50) yields (110,
            // 70).
            long nodeCoords = Bits.round(coord.localPositionOf(modifierCoordinator, position, true));
            hitTestResult = new HitTestResult(nodeCoords,
                    (0xffffffffL & ((int) (nodeCoords & 0xffffffffL) + (int) (size & 0xffffffffL)))
                    | ((long) ((int) (nodeCoords >> 32) + (int) (size >> 32)) << 32), x, y, timestamp, action, modifierNode);
        } else {
            hitTestResult = new HitTestResult(downTime, eventTime, x, y, timestamp, action, modifierNode);
        }
        if (hitTestResult == null) {
            return;
        }
        this.sink.invoke(hitTestResult);
    }

    /**
     * Tries the table chain for this node's index first. The registry list from head is used when
     * the table has no entry for the index, or when that entry's chain lacks this node.
     */
    public final void unlink() {
        HitTestRegistry hitTestRegistry = this.owner;
        HitTestTable hitTestTable = (HitTestTable) hitTestRegistry.table;
        int index = this.index;
        HitTestNode table = (HitTestNode) hitTestTable.get(index);
        chain: {
            if (table != null) {
                if (table != this) {
                    // When another node heads the chain, it is written back into its slot and the
                    // chain is walked from it looking for this node.
                    int i = hitTestTable.findSlot(index);
                    Object[] vals = hitTestTable.values;
                    Object obj = vals[i];
                    hitTestTable.keys[i] = index;
                    vals[i] = table;
                    HitTestNode activeNode = table;
                    while (true) {
                        HitTestNode nextNode = activeNode.next;
                        if (nextNode == null) {
                            // Not in the table chain; fall back to the registry list
                            break chain;
                        }
                        if (nextNode == this) {
                            activeNode.next = this.next;
                            this.next = null;
                            return;
                        }
                        activeNode = nextNode;
                    }
                }
                // This node heads the chain, so its successor becomes the slot's new value.
                HitTestNode nextNode = this.next;
                this.next = null;
                if (nextNode != null) {
                    int i = hitTestTable.findSlot(index);
                    Object[] vals = hitTestTable.values;
                    Object obj = vals[i];
                    hitTestTable.keys[i] = index;
                    vals[i] = nextNode;
                    return;
                }
                // With no successor, if the layout node is placed and its id is not -4, the mask
                // clears bits 63 and 60 of the long two places after its rect index.
                LayoutNode layoutNode = NodeUtils.requireLayoutNode(this.target.node);
                if (layoutNode.isPlaced()) {
                    RectManager rectManager = ((ViewHolderOwner) NodeOwners.requireOwner(layoutNode)).getRectManager();
                    rectManager.getClass();
                    if (layoutNode.id != -4) {
                        RectMap rectMap = rectManager.rects;
                        int rectIndex = rectManager.indexOf(layoutNode);
                        ((long[]) rectMap.data)[rectIndex + 2] = ((long[]) rectMap.data)[rectIndex + 2] & 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // Fallback: a singly linked walk from the registry head that keeps the previous node so
        // the match can be bypassed. An absent node leaves the list unchanged.
        HitTestNode hitTestNode = (HitTestNode) hitTestRegistry.head;
        if (hitTestNode == this) {
            hitTestRegistry.head = hitTestNode.next;
            this.next = null;
            return;
        }
        HitTestNode activeNode = hitTestNode != null ? hitTestNode.next : null;
        while (true) {
            HitTestNode parentNode = hitTestNode;
            hitTestNode = activeNode;
            if (hitTestNode == null) {
                break;
            }
            if (hitTestNode == this) {
                if (parentNode != null) {
                    parentNode.next = hitTestNode.next;
                }
                this.next = null;
                return;
            }
            activeNode = hitTestNode.next;
        }
    }
}
