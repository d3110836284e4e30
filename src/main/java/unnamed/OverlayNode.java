/*
 * Overlay node whose drawing and reset are done by an OverlayDelegate, created with a callback
 * that points back to this node. Cancel and detach both reset the delegate, and visibility follows
 * each applied state. It never intercepts events.
 */
package unnamed;

public final class OverlayNode extends OverlayBase implements InsetsProvider, FocusListener, StateListener {
    public boolean visible;
    public Supplier content;
    public final OverlayDelegate delegate;

    public OverlayNode(final Supplier content) {
        this.content = content;
        // Callback branch 2 of OverlayCallback, holding this node.
        final OverlayCallback callback = new OverlayCallback(this, (byte) 2);
        final DrawTarget drawTarget = DrawTargets.EMPTY;
        final OverlayDelegate overlayDelegate = new OverlayDelegate(null, null, callback);
        this.attachDelegate(overlayDelegate);
        this.delegate = overlayDelegate;
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void onConfigurationChange() {
    }

    @Override
    public final boolean interceptsEvents() {
        return false;
    }

    @Override
    public final void onCancel() {
        this.reset();
    }

    @Override
    public final long getContentInsets() {
        final Alignment instance = Preconditions.INSTANCE;
        final Density density = SettingsStateHelper.densityOf(this).density;
        instance.getClass();
        final int defaultFlags = Constants.DEFAULT_FLAGS;
        // Pixel insets are taken from the node's density: 10 and 40, alternating, are each
        // converted with toPx before packing.
        return EnumSets.packInsets(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }

    @Override
    public final void onDetach() {
        this.reset();
    }

    @Override
    public final void draw(final DrawTarget drawTarget, final Dispatch dispatch, final long n) {
        this.delegate.draw(drawTarget, dispatch, n);
    }

    @Override
    public final void applyState(final StateHolder stateHolder) {
        // Copied from each applied state, not computed here.
        this.visible = stateHolder.isVisible();
    }
}
