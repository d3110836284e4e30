/*
 * Performs atomic and plain field access on StateNode and WaiterNode through sun.misc.Unsafe.
 * StateNode fields s, r and q hold waiters, listeners and the result; WaiterNode fields a and b
 * hold the thread and the next node. The field offsets are resolved once during class
 * initialization. Each CAS method retries while the field still holds the expected value, and
 * returns false once it no longer does. takeListeners and takeWaiters swap the head for the EMPTY
 * or NONE marker and return the old head.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicReference extends BaseNode {
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long threadFieldOffset;
    public static final long nextFieldOffset;
    /**
     * This initializer comes before the static block, so UNSAFE is already set when the offsets
     * are looked up. Moving it below the block would make those lookups fail with a
     * NullPointerException.
     */
    public static final Unsafe UNSAFE = getUnsafe();

    static {
        try {
            // These names must match the declared fields exactly. Otherwise NoSuchFieldException
            // escapes and class initialization fails.
            waitersOffset = UNSAFE.objectFieldOffset(StateNode.class.getDeclaredField("s"));
            listenersOffset = UNSAFE.objectFieldOffset(StateNode.class.getDeclaredField("r"));
            valueOffset = UNSAFE.objectFieldOffset(StateNode.class.getDeclaredField("q"));
            threadFieldOffset = UNSAFE.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            nextFieldOffset = UNSAFE.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
        } catch (NoSuchFieldException e) {
            UncheckedThrows.throwUnchecked(e);
            // throw null ends the catch path for the compiler, so the final offsets count as
            // assigned on every path.
            throw null;
        }
    }

    @Override
    public final boolean casListeners(StateNode stateNode, ListenerNode listenerNode, ListenerNode listenerNode2) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(stateNode, listenersOffset, listenerNode, listenerNode2)) {
                return true;
            }
            // A failed swap retries only while the field still holds the expected node. Any other
            // value means another thread changed it, so the method returns false.
            if (UNSAFE.getObject(stateNode, listenersOffset) != listenerNode) {
                return false;
            }
        }
    }

    @Override
    public final boolean casResult(StateNode stateNode, Object obj, Object obj2) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(stateNode, valueOffset, obj, obj2)) {
                return true;
            }
            if (UNSAFE.getObject(stateNode, valueOffset) != obj) {
                return false;
            }
        }
    }

    @Override
    public final boolean casWaiters(StateNode stateNode, WaiterNode waiterNode, WaiterNode waiterNode2) {
        while (true) {
            if (UNSAFE.compareAndSwapObject(stateNode, waitersOffset, waiterNode, waiterNode2)) {
                return true;
            }
            if (UNSAFE.getObject(stateNode, waitersOffset) != waiterNode) {
                return false;
            }
        }
    }

    @Override
    public final void setNextPlain(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // This is a plain store with none of the atomic ordering of the CAS methods.
        UNSAFE.putObject(waiterNode, nextFieldOffset, waiterNode2);
    }

    @Override
    public final ListenerNode takeListeners(StateNode stateNode) {
        ListenerNode listenerNode;
        ListenerNode listenerNode2 = ListenerNode.EMPTY;
        do {
            listenerNode = stateNode.r;
            // An already empty list is returned without a swap. Among concurrent takers, the CAS
            // ensures only one receives a given non-empty head.
            if (ListenerNode.EMPTY == listenerNode) {
                return listenerNode;
            }
        } while (!casListeners(stateNode, listenerNode, listenerNode2));
        return listenerNode;
    }

    @Override
    public final WaiterNode takeWaiters(StateNode stateNode) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.NONE;
        do {
            waiterNode = stateNode.s;
            if (WaiterNode.NONE == waiterNode) {
                return waiterNode;
            }
        } while (!casWaiters(stateNode, waiterNode, waiterNode2));
        return waiterNode;
    }

    @Override
    public final void setThreadPlain(WaiterNode waiterNode, Thread thread) {
        UNSAFE.putObject(waiterNode, threadFieldOffset, thread);
    }

    private static Unsafe getUnsafe() {
        try {
            // getUnsafe throws SecurityException when called from application classes on some
            // JVMs. In that case the instance is obtained through a privileged UnsafeAccessAction.
            return Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                return (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
            } catch (PrivilegedActionException e2) {
                // The underlying cause is kept on the wrapping exception, so class initialization
                // fails with the real reason.
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
    }
}
