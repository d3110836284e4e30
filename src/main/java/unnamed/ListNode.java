/*
 * Node with a depth, a shared sibling list, and optional start and end values and left and right
 * anchors, all null when built. It reports membership by checking whether it is still in its
 * sibling list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode implements MembershipCheck {
    public final List siblings;
    public final int depth;
    public Float startValue;
    public Float endValue;
    public NodeAnchor left;
    public NodeAnchor right;

    public ListNode(int depth, ArrayList siblings) {
        this.depth = depth;
        this.siblings = siblings;
        this.startValue = null;
        this.endValue = null;
        this.left = null;
        this.right = null;
    }

    @Override
    public final boolean isContained() {
        // ListNode does not override equals, so contains matches this exact instance only.
        return this.siblings.contains(this);
    }
}
