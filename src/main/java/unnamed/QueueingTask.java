package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * QueueingTask runs a given Source and publishes the result to a SourceQueue
 * target while the source is still registered there.
 */
public final class QueueingTask extends Task {

	public final Source source;

	public final SourceQueue queue;

	/**
	 * Runs a task.
	 *
	 * @param source Source to run.
	 * @param queue  SourceQueue target for results.
	 */
	public QueueingTask(String threadName, Source source, SourceQueue queue) {
		super(threadName, true);
		this.source = source;
		this.queue = queue;
	}

	@Override
	public final long run() {
		try {
			Source source = this.source;
			SourceResult sourceResult;
			try {
				sourceResult = source.fetch();
			} catch (Throwable error) {
				// A failed fetch is turned into a result carrying the error, so the queue still
				// receives an entry.
				sourceResult = new SourceResult(source, error, 2);
			}
			SourceQueue queue = this.queue;
			// Results for sources no longer registered in the queue are dropped.
			if (((CopyOnWriteArrayList) queue.sources).contains(source)) {
				((LinkedBlockingDeque) queue.results).put(sourceResult);
			}
			// -1 tells the scheduler not to run this task again.
			return -1L;
		} catch (Throwable th) {
			throw rethrowUnchecked(th);
		}
	}

	// Rethrows checked exceptions without wrapping them.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception pass through without being wrapped.
		throw (T) thrown;
	}
}
