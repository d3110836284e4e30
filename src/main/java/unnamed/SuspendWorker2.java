/*
 * Coroutine body whose kind byte selects one of three jobs, each bound to a payload and an index.
 * o builds a fresh instance for the given continuation through q and runs its u at once, so the
 * stored instance serves as a template. Kinds 0 and 1 apply the index to a RemoteControlSession
 * through StreamIndexCommand and pass the kind along. Kind 2 resets a wk2 state's position to the
 * index with offset zero.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendWorker2 extends hh5 implements xp1 {
    public final byte kind;
    public final Object payload;
    public final int index;

    public SuspendWorker2(Object payload, int index, vk0 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object o(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit value = vy5.a;
        switch (kind) {
            case 0: {
                rm0 coroutineScope = (rm0) scope;
                ((SuspendWorker2) q((vk0) continuation, coroutineScope)).u(value);
                return value;
            }
            case 1: {
                rm0 coroutineScope = (rm0) scope;
                ((SuspendWorker2) q((vk0) continuation, coroutineScope)).u(value);
                return value;
            }
            default: {
                lo4 producer = (lo4) scope;
                ((SuspendWorker2) q((vk0) continuation, producer)).u(value);
                return value;
            }
        }
    }

    @Override
    public final vk0 q(vk0 continuation, Object obj) {
        byte kind = this.kind;
        int i = this.index;
        Object value = this.payload;
        switch (kind) {
            case 0:
                return new SuspendWorker2((RemoteControlSession) value, i, continuation, (byte) 0);
            case 1:
                return new SuspendWorker2((RemoteControlSession) value, i, continuation, (byte) 1);
            default:
                // Every kind other than 0 and 1 rebuilds as kind 2 with a wk2 payload.
                return new SuspendWorker2((wk2) value, i, continuation, (byte) 2);
        }
    }

    @Override
    public final Object u(Object result) {
        byte kind = this.kind;
        Unit value = vy5.a;
        int i = this.index;
        Object value2 = this.payload;
        switch (kind) {
            case 0: {
                kq0.E(result);
                StreamIndexCommand.apply((RemoteControlSession) value2, i, kind);
                return value;
            }
            case 1: {
                kq0.E(result);
                StreamIndexCommand.apply((RemoteControlSession) value2, i, kind);
                return value;
            }
            default: {
                kq0.E(result);
                wk2 state = (wk2) value2;
                u10 positions = state.e;
                mq3 current = (mq3) positions.b;
                // The invalidator is reset only when the position actually changes, meaning the
                // index differs or the offset is not already 0: a current position of (4, 0) with
                // i of 4 skips it.
                if (current.g() != i || ((mq3) positions.c).g() != 0) {
                    kz1 invalidator = state.n;
                    invalidator.d();
                    invalidator.b = null;
                }
                // The position becomes (i, 0) and d is cleared on every call, and a remeasure
                // follows when k is set.
                positions.c(i, 0);
                positions.d = null;
                qi2 remeasure = state.k;
                if (remeasure != null) {
                    remeasure.k();
                }
                return value;
            }
        }
    }
}
