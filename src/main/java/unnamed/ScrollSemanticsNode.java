/*
 * Publishes scroll semantics for a node. It marks the node as a group, attaches a scroll callback,
 * an axis range under the key for its orientation, an optional scroll action, an index action and
 * a count entry. initAxes builds the range and the optional action, and the constructor calls it,
 * so applySemantics depends on that having run. The scrollable flag decides whether any scroll
 * action exists.
 */
package unnamed;

public final class ScrollSemanticsNode extends ModifierNode implements SemanticsProvider {
    public ValueSource orientationSource;
    public ScrollStateHolder scrollState;
    public ScrollOrientation orientation;
    public boolean scrollable;
    public final NodeCallback scrollCallback;
    public AxisRange scrollAxisRange;
    public NodeCallback scrollAction;

        public ScrollSemanticsNode(ValueSource source, ScrollStateHolder state, ScrollOrientation axis, boolean z) {
            this.orientationSource = source;
            this.scrollState = state;
            this.orientation = axis;
            this.scrollable = z;
            // Created once per node and reused on every applySemantics call.
            this.scrollCallback = new NodeCallback(this, (byte)0);
            // Must run after scrollable is assigned, because it reads that flag to decide whether
            // to create scrollAction.
            this.initAxes();
        }

    @Override
    public final boolean isReversed() {
        return false;
    }

    @Override
    public final boolean isHorizontalOnly() {
        return false;
    }

    @Override
    public final boolean isVerticalOnly() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        PropertyReference[] refs = PropertyReferences.items;
        SemanticsKey groupKey = SemanticsKeys.groupFlag;
        PropertyReference[] refs2 = PropertyReferences.items;
        PropertyReference groupRef = refs2[6];

        receiver.set(groupKey, Boolean.TRUE);
        receiver.set(SemanticsKeys.scrollCallback, this.scrollCallback);

        ScrollOrientation axis = this.orientation;
        AxisRange range = this.scrollAxisRange;
        // Only Vertical selects the vertical range key; every other orientation, including null,
        // publishes under the horizontal key.
        if (axis == ScrollOrientation.Vertical) {
            // The range comes from initAxes; if it was never set, this throws rather than
            // publishing a missing range.
            if (range == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey verticalKey = SemanticsKeys.verticalAxisRange;
            PropertyReference verticalRef = refs2[13];

            receiver.set(verticalKey, range);
        } else {
            if (range == null) {
                RuntimeChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontalKey = SemanticsKeys.horizontalAxisRange;
            PropertyReference horizontalRef = refs2[12];

            receiver.set(horizontalKey, range);
        }

        NodeCallback action = this.scrollAction;
        // Skipped when the node is not scrollable, since initAxes leaves scrollAction null in that
        // case.
        if (action != null) {
            receiver.set(SemanticsActions.scrollAction, new LabeledAction(null, action));
        }

        NodeFunction indexFunction = new NodeFunction(this, (byte) 2);
        receiver.set(SemanticsActions.indexAction, new LabeledAction(null, new WrappedFunction(
            indexFunction,
            (byte) 23
        )));

        ScrollStateHolder state = this.scrollState;
        // Takes the state's current scroll value as the first count and pairs it with 1, so a
        // value of 5 gives CountInfo(5, 1); a non-Number value fails the cast.
        CountInfo info = new CountInfo(((Number) state.scrollValue.getValue()).intValue(), 1);
        SemanticsKey countKey = SemanticsKeys.countInfo;
        PropertyReference countRef = refs2[24];

        receiver.set(countKey, info);
    }

    public final void initAxes() {
        this.scrollAxisRange = new AxisRange(
            new NodeFunction(this, (byte) 0),
            new NodeFunction(this, (byte) 1)
        );
        // Because this reads scrollable, changing the flag later only takes effect once initAxes
        // is called again.
        this.scrollAction = this.scrollable ? new NodeCallback(this, (byte) 1) : null;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }
}
