package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Ties a coroutine context to a try-with-resources scope: closing cancels it.
 */
public final class CancellableJobHandle implements AutoCloseable, HasImageProvider {
   public final CoroutineContext job;

   public CancellableJobHandle(CoroutineContext job) {
      this.job = job;
   }

   @Override
   public final void close() {
      // Cancels with no cause given.
      ComposableLambdas.cancel(this.job, null);
   }

   @Override
   public final CoroutineContext getImageProvider() {
      return this.job;
   }
}
