/*
 * A node that wraps a thunk in a NodeHandle and joins modifier chaining, visiting and folding by
 * passing itself to the supplied functions.
 */
package unnamed;

public final class DelegatingNode extends BaseNode implements NodeInterface {

    public final NodeHandle delegate;

    public DelegatingNode(Thunk block) {
        this.delegate = NodeHandles.of(block);
    }

    @Override
    public Modifier attach(Modifier state) {
        return CommonUtils.chain(this, state);
    }

    @Override
    public boolean visit(SuspendAction block) {
        // The result is unboxed, so a null result throws NullPointerException.
        return ((Boolean)block.invoke(this)).booleanValue();
    }

    @Override
    public Object fold(CoroutineLambda operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
