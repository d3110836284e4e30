/*
 * Keeps one coroutine job alive between two lifecycle events by sharing jobRef between launches
 * and cancels. d launches the job through CoroutineBuilders.launch on scope when startEvent
 * arrives and returns at once. Otherwise it may cancel the job and then pass vy5.a to
 * completion.k.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleJobObserver launches {@link #action} when {@link #startEvent} fires
 * and cancels the job when {@link #stopEvent} fires. On ON_DESTROY,
 * {@link #completion} is notified.
 */
public final class LifecycleJobObserver implements vm2 {

	public final Lifecycle.Event startEvent;

	public final MutableRef jobRef;

	public final HasImageProvider scope;

	public final Lifecycle.Event stopEvent;

	public final u40 completion;

	public final MutexWaiter mutex;

	public final xp1 action;

	public LifecycleJobObserver(Lifecycle.Event startEvent, MutableRef jobRef, HasImageProvider scope, Lifecycle.Event stopEvent, u40 completion, MutexWaiter mutex, xp1 action) {
		this.startEvent = startEvent;
		this.jobRef = jobRef;
		this.scope = scope;
		this.stopEvent = stopEvent;
		this.completion = completion;
		this.mutex = mutex;
		this.action = action;
	}

	@Override
	public final void d(LifecycleOwner owner, Lifecycle.Event lifecycleEvent) {
		MutableRef jobRef = this.jobRef;
		if (lifecycleEvent == startEvent) {
			RunActionBlock block = new RunActionBlock(mutex, action, null, (byte) 7);
			jobRef.value = CoroutineBuilders.launch(scope, null, null, block, 3);
			return;
		}
		// The stop and destroy checks are not exclusive, so if stopEvent is ON_DESTROY a single
		// call both cancels the job and reaches completion.
		if (lifecycleEvent == stopEvent) {
			LaunchedJob job = (LaunchedJob) jobRef.value;
			if (job != null) {
				job.cancel(null);
			}
			// jobRef is cleared even when it held no job, so a repeated stop event has nothing to
			// cancel.
			jobRef.value = null;
		}
		if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
			completion.k(vy5.a);
		}
	}
}
