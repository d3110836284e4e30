/*
 * Collects the delegate through an x21 built from this flow, the collector and a pc4 cell that
 * starts at hj3.a. It returns the suspension marker if the delegate suspends, and vy5.a otherwise.
 */
package unnamed;

public final class ProxyFlow implements hh1 {
    public final hh1 delegate;

    public ProxyFlow(hh1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(ih1 collector, vk0 continuation) {
        pc4 lastValue = new pc4();
        lastValue.q = hj3.a;
        Object result = this.delegate.a(new x21(this, lastValue, collector), continuation);
        if (result == sm0.COROUTINE_SUSPENDED) {
            return result;
        }
        return vy5.a;
    }
}
