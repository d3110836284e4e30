/*
 * A Runnable whose kind picks one of two steps over an owner and a task. Kind 0 stores the task in
 * owner.y, passes it to owner.k when owner.z is set, and then registers a kind 1 callback with
 * owner.a. Kind 1 calls task.a() when the owner's q field is an i0.
 */
package unnamed;

public final class DelayedCallback implements Runnable {

    public final byte kind;

    public final yz2 owner;
    public final tz2 task;

    public DelayedCallback(yz2 owner, tz2 task, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.task = task;

    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                this.owner.y = this.task;

                if (this.owner.z) {
                    this.owner.k(this.task);
                }
                this.owner.a(
                        new DelayedCallback(this.owner, this.task, (byte) 1),
                        new q6(this.owner, (byte) 1)
                );
                break;
            default:
                u0 future = this.owner;
                tz2 task = this.task;
                // Release the task when the future was cancelled
                if (future.q instanceof i0) {
                    task.a();
                }


                break;
        }

    }
}
