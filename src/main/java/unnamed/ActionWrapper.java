/*
 * Wraps one of three deferred actions, chosen by type, as a Supplier whose get returns Kotlin's
 * Unit on every branch. Type 0 calls a wrapped Supplier only when flag is set. Type 1 completes a
 * Host's callback with Unit when flag is set and the callback exists. Any other type passes the
 * inverted flag to a Consumer.
 */
package unnamed;

import kotlin.Unit;

public final class ActionWrapper implements Supplier {
    public final byte type;
    public final boolean flag;
    public final Object target;

    public ActionWrapper(byte type, Object obj, boolean flag) {
        this.type = type;
        this.flag = flag;
        target = obj;
    }

    /**
     * Fixes type at 2, so get always takes the default branch for this constructor.
     */
    public ActionWrapper(Consumer obj, boolean flag) {
        type = 2;
        target = obj;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        byte b = type;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object obj = target;
        switch (b) {
            case 0:
                Supplier supplier = (Supplier) obj;
                if (flag) {
                    supplier.get();
                }

                return unit;

            case 1:
                Host host = (Host) obj;
                if (flag) {
                    // A null callback is skipped and Unit is still returned.
                    Callback callback = host.getCallback();
                    if (callback != null) {
                        ((CallbackImpl) callback).onComplete(unit);
                    }
                }

                return unit;

            default:
                ((Consumer) obj).accept(!flag);
                return unit;
        }
    }
}
