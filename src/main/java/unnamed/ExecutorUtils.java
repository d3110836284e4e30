/*
 * Shuts an executor down and blocks until it terminates; the other two methods are the same
 * operation under other names.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * ExecutorService.close() as the JDK 19 default method does it, for executors on older runtimes:
 * shut down, wait for the running tasks, and cancel them if the waiting thread is interrupted.
 */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static void closeExecutor(ExecutorService executor) {
        // An executor that has already terminated returns at once, with no shutdown and no
        // interrupt handling.
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                // Waits in day-long steps inside the loop, so the call keeps waiting until
                // termination however long the tasks run.
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Only the first interrupt triggers shutdownNow; later interrupts are absorbed and
                // the loop goes on waiting.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The interrupt was consumed by the wait, so it is restored for the caller.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownExecutor(ExecutorService executor) {
        closeExecutor(executor);
    }

    public static void shutdown(ExecutorService executor) {
        closeExecutor(executor);
    }
}
