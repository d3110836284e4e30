/*
 * Runnable that sets the shared AtomicBoolean to true when run. The action 0 branch and the
 * default branch do the same thing, so the action byte does not change the result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterTask implements Runnable {
    public final byte action;
    public final AtomicBoolean flag;

    public FlagSetterTask(AtomicBoolean atomicBoolean, byte action) {
        this.action = action;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        byte action = this.action;
        AtomicBoolean atomicBoolean = this.flag;
        switch (action) {
            case 0:
                atomicBoolean.set(true);
                return;
            default:
                atomicBoolean.set(true);
                return;
        }
    }
}
