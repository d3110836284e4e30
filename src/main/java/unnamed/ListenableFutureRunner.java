/*
 * Delivers a ListenableFuture's outcome to a FutureCallback when run. A cancelled future goes to
 * onCancelled(null). Otherwise onResult receives either the value or, when retrieval throws
 * ExecutionException, a ResultFailure wrapping its cause. Kind 0 blocks on get itself, while kind
 * 1 and all other kinds read the value through Toggle.getDone and FutureValues.getDone.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class ListenableFutureRunner implements Runnable {
    public final byte kind;
    public final ListenableFuture future;
    public final FutureCallback callback;

    public ListenableFutureRunner(ListenableFuture listenableFuture, FutureCallback futureCallback, byte b) {
        this.kind = b;
        this.future = listenableFuture;
        this.callback = futureCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.future.isCancelled()) {
                    this.callback.onCancelled(null);
                    return;
                }
                // Wait for the result uninterruptibly and restore the interrupt flag afterwards.
                boolean z2 = false;
                Object result = null;
                ExecutionException failure = null;
                try {
                    // get is retried after each interruption, so run blocks until the future
                    // completes; z2 records that an interrupt was swallowed.
                    while (true) {
                        try {
                            result = this.future.get();
                            break;
                        } catch (InterruptedException unused) {
                            z2 = true;
                        }
                    }
                } catch (ExecutionException e) {
                    failure = e;
                } finally {
                    if (z2) {
                        // This runs on both the value path and the ExecutionException path, so the
                        // calling thread always gets its interrupt status back.
                        Thread.currentThread().interrupt();
                    }
                }
                // failure, not result, decides the branch, because a successful future may yield
                // null.
                if (failure != null) {
                    Throwable th2 = failure.getCause();
                    // getClass throws NullPointerException when the exception has no cause, so
                    // such a failure escapes run instead of reaching the callback.
                    th2.getClass();
                    this.callback.onResult(new ResultFailure(th2));
                    return;
                }
                this.callback.onResult(result);
                return;
            case 1:
                if (this.future.isCancelled()) {
                    this.callback.onCancelled(null);
                } else {
                    try {
                        // Only ExecutionException is caught; any unchecked exception from this
                        // call propagates out of run.
                        this.callback.onResult(Toggle.getDone(this.future));
                    } catch (ExecutionException e2) {
                        Throwable th3 = e2.getCause();
                        th3.getClass();
                        this.callback.onResult(new ResultFailure(th3));
                    }
                }
                return;
            default:
                if (this.future.isCancelled()) {
                    this.callback.onCancelled(null);
                } else {
                    try {
                        this.callback.onResult(FutureValues.getDone(this.future));
                    } catch (ExecutionException e3) {
                        Throwable th4 = e3.getCause();
                        th4.getClass();
                        this.callback.onResult(new ResultFailure(th4));
                    }
                }
                return;
        }
    }
}
