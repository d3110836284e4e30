/*
 * Implements Mutex by forwarding every call to one kotlinx Mutex, created unlocked, so all lock
 * state lives there. Owners passed in are handed through unchanged, and g is a second name for
 * unlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * kotlinx.coroutines' Mutex under the files' name (created unlocked); g is its unlock. The lock
 * itself is kotlinx's, so waiters suspend and resume on the real scheduler.
 */
public final class MutexWaiter implements Mutex {
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        // Returns at once: true, with the lock now held for owner, when the mutex was free; false
        // otherwise.
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        // Called from Java, this suspend call takes the caller's continuation and returns either
        // Unit or the COROUTINE_SUSPENDED marker when the caller has to wait.
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        // kotlinx throws IllegalStateException when the mutex is not locked, or when owner is
        // neither null nor the holder.
        mutex.unlock(owner);
    }

    /** unlock under the files' short name. */
    public void g(Object owner) {
        unlock(owner);
    }
}
