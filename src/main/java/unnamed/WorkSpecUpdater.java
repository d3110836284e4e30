package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.WorkForegroundUpdater;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Holds the processor, the task executor and the work spec DAO for later updates.
 */
public final class WorkSpecUpdater extends WorkForegroundUpdater {
    public final Processor workProcessor;
    public final TaskExecutor taskExecutor;
    public final WorkSpecDao workSpecDao;

    static {
        // registers the logging tag for this class
        Logger2.tagWithPrefix("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, Processor workProcessor, TaskExecutor taskExecutor) {
        // WorkManager's own foreground updater does the updates; the fields keep what it was given.
        super(workDatabase, workProcessor, taskExecutor);
        this.workProcessor = workProcessor;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once here and reused.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
