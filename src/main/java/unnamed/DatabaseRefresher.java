/*
 * Wires a TriggerTracker to a WorkDatabase_Impl for the given table names and lets callers ask for
 * a refresh. The tracker gets the table-callback and observer maps, the database's useTempTable
 * setting, and an ObserverReference bound to this object's notifyInvalidatedObservers method, so
 * its results flow back here. refreshIfOpen delegates to the tracker only while the database is
 * open and outside a transaction. The tracker's refreshCallback is assigned last, after every
 * field here is set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DatabaseRefresher {
    public final WorkDatabase_Impl database;
    public final TriggerTracker tracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final RefreshTask fetchTask;
    public final RefreshTask cleanupTask;
    public final Object monitor;

    public DatabaseRefresher(WorkDatabase_Impl database, LinkedHashMap tableCallbacks, LinkedHashMap observerMap, String... tables) {
        this.database = database;
        // Names notifyInvalidatedObservers by its JVM descriptor, taking a Set and returning void;
        // the tracker receives it as its observer hook.
        ObserverReference observerRef = new ObserverReference(1, this, DatabaseRefresher.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 1);
        TriggerTracker callback = new TriggerTracker(database, tableCallbacks, observerMap, tables, database.useTempTable, observerRef);
        this.tracker = callback;
        observers = new LinkedHashMap();
        ReentrantLock lock = new ReentrantLock();
        this.lock = lock;
        fetchTask = new RefreshTask(this, (byte) 15);
        cleanupTask = new RefreshTask(this, (byte) 16);
        Collections.newSetFromMap(new IdentityHashMap());
        monitor = new Object();
        callback.refreshCallback = new RefreshCallback(this, (byte) 2);
    }

    public final Object refreshIfOpen(ByteKindedState state) {
        WorkDatabase_Impl db = database;
        if (db.isOpen() && !db.inTransaction()) {
            Object result = tracker.refresh(state);
            // COROUTINE_SUSPENDED is passed through so a suspended caller stays suspended; any
            // other tracker result collapses to Unit.INSTANCE.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
