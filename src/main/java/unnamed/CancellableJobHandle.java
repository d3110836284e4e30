/*
 * Closing cancels the job of the held coroutine context without a cause, and getImageProvider
 * returns that same context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CancellableJobHandle implements AutoCloseable, HasImageProvider {
   public final CoroutineContext job;

   public CancellableJobHandle(CoroutineContext job) {
      this.job = job;
   }

   @Override
   public final void close() {
      JobKt.cancel(this.job, (CancellationException) null);
   }

   @Override
   public final CoroutineContext getImageProvider() {
      return this.job;
   }
}
