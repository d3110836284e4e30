package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the processor, the task executor and the work spec DAO for later updates.
 */
public final class WorkSpecUpdater {
    public final WorkProcessor workProcessor;
    public final ChildLayoutInfo taskExecutor;
    public final WorkStore workSpecDao;

    static {
        // registers the logging tag for this class
        Logger2.tagWithPrefix("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, WorkProcessor workProcessor, ChildLayoutInfo taskExecutor) {
        this.workProcessor = workProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here and reused.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
