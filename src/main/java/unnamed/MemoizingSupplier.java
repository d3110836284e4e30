/*
 * Caches the first result of a delegate supplier. get calls the delegate at most once, under the
 * lock, stores the value, then swaps the delegate for the sentinel, so later calls return the
 * cached value without locking. If the delegate throws, it stays in place and the next get
 * retries.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier2 {
    // Marks that the delegate has already been called and its value cached
    public static final SimpleSupplier DELEGATE_SENTINEL = new SimpleSupplier((byte) 8);
    public Object value;
    public final Object lock = new Object();
    public volatile Supplier2 delegate;

    public MemoizingSupplier(Supplier2 r) {
        this.delegate = r;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        Supplier2 r = this.delegate;
        SimpleSupplier sentinel = DELEGATE_SENTINEL;
        if (r != sentinel) {
            synchronized (this.lock) {
                // Rechecked inside the lock so threads racing on the first call do not all invoke
                // the delegate. value is written before the volatile delegate, so readers that see
                // the sentinel also see the value.
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.delegate;
        if (obj == DELEGATE_SENTINEL) {
            // Example: after a call that returned 5, this prints Suppliers.memoize(<supplier that
            // returned 5>).
            obj = "<supplier that returned " + this.value + ">";
        }
        return new StringBuilder("Suppliers.memoize(").append(obj).append(")").toString();
    }
}
