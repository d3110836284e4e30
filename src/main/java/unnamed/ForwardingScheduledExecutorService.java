/*
 * Wraps a ScheduledExecutorService so that each scheduled job is first wrapped in a task object.
 * Each returned future then pairs that task with the future from the wrapped executor. One-shot
 * runnables are adapted to callables that yield null, while periodic runnables keep a runnable
 * wrapper. The delegate field holds the same executor passed to the superclass, kept with its
 * scheduler type so the schedule calls can reach it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutorService extends ForwardingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // Stores the executor a second time with its scheduler type, since the superclass receives
        // it only as a plain executor service.
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final void close() {
        // Shutdown goes through ExecutorUtils.shutdownExecutor with this wrapper rather than with
        // the delegate directly.
        ExecutorUtils.shutdownExecutor(this);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a callable whose result is null, so one-shot
        // runnables share the CallableTask wrapper with the callable overload below.
        CallableTask callableTask = new CallableTask(Executors.callable(runnable, null));
        // The delegate schedules the wrapped task, not the caller's runnable; the returned wrapper
        // holds both that task and the delegate's own future.
        return new ScheduledFutureWrapper(callableTask, this.delegate.schedule(callableTask, j, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic jobs stay runnables because the delegate's periodic methods accept only
        // Runnable; here j is the initial delay and j2 the period between starts.
        RunnableTask2 runnableTask = new RunnableTask2(runnable);
        return new ScheduledFutureWrapper(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Unlike fixed rate, j2 here is the gap between the end of one run and the start of the
        // next.
        RunnableTask2 runnableTask = new RunnableTask2(runnable);
        return new ScheduledFutureWrapper(runnableTask, this.delegate.scheduleWithFixedDelay(runnableTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        CallableTask callableTask = new CallableTask(callable);
        return new ScheduledFutureWrapper(callableTask, this.delegate.schedule(callableTask, j, timeUnit));
    }
}
