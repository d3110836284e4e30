/*
 * Producer whose behavior follows the constructor used: the no-argument form returns a fresh
 * random UUID on every invoke, while the Worker form, which ignores its argument, throws
 * IllegalStateException on every invoke.
 */
package unnamed;

import androidx.work.Worker;

import java.util.UUID;

public final class IdSupplier implements Producer {
    public final byte kind;

    public IdSupplier() {
        this.kind = (byte) 1;
    }

    public IdSupplier(Worker worker) {
        this.kind = (byte) 0;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                return UUID.randomUUID();
        }
    }
}
