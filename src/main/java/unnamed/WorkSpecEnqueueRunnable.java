/*
 * Writes an updated copy of a work spec into the work database along with its tags. The new spec
 * starts from continuationSpec and takes the state, run attempts, last enqueue time, backoff
 * values and generation from workSpec, with the period count one higher. The prerequisite ids are
 * then added. The spec insert runs in its own transaction, then a type-23 SizeMapper step for the
 * id runs in another, and then the tags are inserted. When cancelAlarm is false, the schedule time
 * is reset and a type-11 SizeMapper step runs on the system-id DAO.
 */
package unnamed;

import androidx.work.WorkInfo;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedHashSet;
import java.util.List;

public final class WorkSpecEnqueueRunnable implements Runnable {
    public final WorkDatabase workDatabase;
    public final WorkSpec workSpec;
    public final WorkSpec continuationSpec;
    public final List prerequisiteIds;
    public final String workSpecId;
    public final LinkedHashSet tags;
    public final boolean cancelAlarm;

    public WorkSpecEnqueueRunnable(WorkDatabase workDatabase, WorkSpec workSpec, WorkSpec continuationSpec,
                                    List prerequisiteIds, String workSpecId, LinkedHashSet tags, boolean cancelAlarm) {
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.continuationSpec = continuationSpec;
        this.prerequisiteIds = prerequisiteIds;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.cancelAlarm = cancelAlarm;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = this.workDatabase;
        WorkStore workStore = workDatabase.w();
        WorkTagDao tagDao = workDatabase.x();
        WorkSpec workSpec = this.workSpec;
        WorkInfo.State state = workSpec.state;
        int runAttemptCount = workSpec.runAttemptCount;
        long lastEnqueueTime = workSpec.lastEnqueueTime;
        // The period count goes up by one; for example, a spec at period 3 is written as period 4.
        int nextPeriodCount = workSpec.periodCount + 1;
        int backoffPolicy = workSpec.backoffPolicy;
        long backoffDelay = workSpec.backoffDelay;
        int generation = workSpec.generation;
        WorkSpec continuationSpec = this.continuationSpec;
        WorkSpec updated = WorkSpec.copyWith(continuationSpec, null, state, null, null, runAttemptCount, lastEnqueueTime, backoffPolicy, nextPeriodCount, backoffDelay, generation, 29613053);
        // When continuationSpec's generation is 1, its backoff delay replaces the copied one and
        // the copied generation goes up by one; for example, a copied generation of 2 is stored as
        // 3.
        if (continuationSpec.generation == 1) {
            updated.backoffDelay = continuationSpec.backoffDelay;
            updated.generation++;
        }
        WorkSpec updatedWithPrerequisites = WorkSpecUtils.addPrerequisites(prerequisiteIds, updated);
        // getClass() throws a NullPointerException at once if the DAO is null, before any
        // transaction starts.
        workStore.getClass();
        Preconditions.runInTransaction(workStore.database, false, true, new InsertWorkSpecRunnable(workStore, updatedWithPrerequisites));
        tagDao.getClass();
        String workSpecId = this.workSpecId;
        workSpecId.getClass();
        // This step runs for the id before its tags are inserted on the next line.
        Preconditions.runInTransaction(tagDao.database, false, true, new SizeMapper(workSpecId, (byte)23));
        LinkedHashSet tags = this.tags;
        tagDao.insertTags(workSpecId, tags);
        if (!cancelAlarm) {
            // A schedule time of -1 is written for this id only when cancelAlarm is false.
            workStore.setScheduleTime(-1L, workSpecId);
            SystemIdInfoDao systemIdInfoDao = workDatabase.v();
            systemIdInfoDao.getClass();
            Preconditions.runInTransaction(systemIdInfoDao.database, false, true, new SizeMapper(workSpecId, (byte)11));
        }
    }
}
