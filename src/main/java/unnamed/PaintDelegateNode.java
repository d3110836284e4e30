/*
 * Draw node that hands each draw callback to its delegate's inner object for registration.
 */
package unnamed;

public final class PaintDelegateNode extends ModifierNode
        implements DrawDelegate
{
    public DelegateHolder delegate;

    @Override
    public final void draw(StateCallback callback) {
        delegate.inner.register(callback);
    }
}
