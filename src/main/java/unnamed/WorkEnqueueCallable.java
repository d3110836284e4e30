/*
 * Runs one of two checks on a work request, picked by the byte tag, and returns a Boolean. Tag 0
 * returns TRUE when the spec is not ENQUEUED or its next run time is still ahead, and FALSE when
 * it may run now. Other tags move an ENQUEUED spec to RUNNING, run a WorkIdOperation query, set a
 * stop reason, and report whether that transition took place.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;

import java.util.concurrent.Callable;

public final class WorkEnqueueCallable implements Callable {
    public final byte type;
    public final WorkRequest work;

    public WorkEnqueueCallable(WorkRequest work, byte type) {
        this.type = type;
        this.work = work;
    }

    @Override
    public final Object call() {
        WorkRequest work = this.work;
        switch (this.type) {
            case 0:
                WorkSpec workSpec = work.workSpec;
                WorkInfo.State workState = WorkInfo.State.ENQUEUED;
                if (workSpec.state != workState) {
                    Logger logger = Logger2.get();
                    String str = WorkerTags.TAG;
                    String str2 = workSpec.id;
                    logger.debug(str, str2 + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The state here is already ENQUEUED, so z reduces to a non-periodic spec with no
                // prior run attempts. Such work, or any work whose next run time has passed, may
                // run at once.
                boolean z = !workSpec.isPeriodic() && (workSpec.state != workState || workSpec.runAttemptCount <= 0);
                // If nextRunTime is 5000 ms after now, execution continues and TRUE is returned
                // after the delay message.
                if (z || System.currentTimeMillis() >= workSpec.nextRunTime()) {
                    return Boolean.FALSE;
                }
                Logger logger2 = Logger2.get();
                String str3 = WorkerTags.TAG;
                String str4 = workSpec.id;
                StringBuilder sb = new StringBuilder();
                sb.append("Delaying execution for ");
                sb.append(str4);
                sb.append(" because it is being executed before schedule.");
                logger2.debug(str3, sb.toString());
                return Boolean.TRUE;
            default:
                WorkInfo.State v = work.workSpecStore.getState(work.workSpecId);
                WorkInfo.State workState2 = WorkInfo.State.ENQUEUED;
                boolean z2 = false;
                // Only an ENQUEUED spec is changed. Any other state returns FALSE and leaves the
                // store as it was.
                if (v == workState2) {
                    work.workSpecStore.setState(WorkInfo.State.RUNNING, work.workSpecId);
                    ((Number) DbHelpers.runQuery(work.workSpecStore.database, false, true,
                            new WorkIdOperation(work.workSpecId, (byte) 19))).intValue();
                    work.workSpecStore.setStopReason(work.workSpecId, -256);
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }
}
