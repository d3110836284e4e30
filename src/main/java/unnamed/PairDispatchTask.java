/*
 * A Runnable that unpacks its stored Pair as an Integer and an Item63 and passes both to
 * owner.r.i, calling z when kind is 0 and M for every other kind.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final byte kind;

    public final Dispatcher63 owner;

    public final Pair pair;

    public PairDispatchTask(Dispatcher63 dispatcher63, Pair pair, byte b) {
        this.kind = b;
        this.owner = dispatcher63;
        this.pair = pair;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The casts happen only at run time, so a pair built with other types throws
                // ClassCastException here rather than at construction.
                this.owner.r.i.z((Integer) this.pair.first, (Item63) this.pair.second);
                break;
            default:
                this.owner.r.i.M((Integer) this.pair.first, (Item63) this.pair.second);
                break;
        }
    }
}
