/*
 * Coroutine dispatcher that queues runnables under one lock and runs them through a Handler post
 * and a Choreographer frame callback. One pending schedule serves every dispatch. dispatch appends
 * the task and schedules only when no run is pending. performTrampolineDispatch drains the queue
 * through nextTask and clears the pending flag only after it sees the queue empty under the lock.
 * The lock guards the queue and both scheduling flags.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;

public final class AndroidUiDispatcher extends CoroutineDispatcher2 {

    /**
     * Built once on first getValue() through SynchronizedLazy; ComposeViewHelper reads its value
     * as the CoroutineContext for its snapshot loop.
     */
    public static final SynchronizedLazy mainDispatcher;
    public static final CurrentThreadDispatcher unconfinedHelper;
    public final Choreographer choreographer;
    /**
     * Set under the lock when the frame callback is posted, so later dispatches do not post the
     * same callback again.
     */
    public boolean frameCallbackScheduled;
    public final Handler handler;
    /**
     * True from the first dispatch until a drain finds the queue empty; while true, dispatch only
     * enqueues.
     */
    public boolean frameScheduled;

    public ArrayList pendingTasks;
    public ArrayList frameTasks;
    public final DispatchCallback frameRunnable;
    public final AndroidFrameClock frameCallback;

    public final Object lock;
    public final TaskDeque queue;

    static {
        InitializerFunction initializer = new InitializerFunction((byte) 1);
        mainDispatcher = new SynchronizedLazy(initializer);
        unconfinedHelper = new CurrentThreadDispatcher();
    }

    public AndroidUiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskDeque();
        this.pendingTasks = new ArrayList();
        this.frameTasks = new ArrayList();
        this.frameRunnable = new DispatchCallback(this);
        this.frameCallback = new AndroidFrameClock(choreographer, this);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Enqueueing and checking the flag in one locked block means two racing dispatches cannot
        // both post frameRunnable.
        synchronized (this.lock) {
            this.queue.addLast(block);
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameCallbackScheduled) {
                    this.frameCallbackScheduled = true;
                    // frameRunnable is posted both to the handler and as a frame callback, so the
                    // queue is drained by whichever fires.
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    /**
     * Takes the lock per task and returns null on an empty queue, which ends the inner drain loop.
     */
    public final Runnable nextTask() {
        Runnable runnable;
        synchronized (this.lock) {
            TaskDeque queue = this.queue;
            if (queue.isEmpty()) {
                runnable = null;
            } else {
                runnable = (Runnable) queue.removeFirst();
            }
        }
        return runnable;
    }

    public final void performTrampolineDispatch() {
        boolean hasMore;
        do {
            // Each task runs with the lock released, so other threads can enqueue while it
            // executes.
            for (Runnable next = nextTask(); next != null; next = nextTask()) {
                next.run();
            }
            // The emptiness check and clearing frameScheduled share one lock. A dispatch that
            // enqueued before this check makes the loop repeat. One that comes after it sees the
            // flag false and schedules a new run, so no task is left waiting.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.frameScheduled = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
