/*
 * Executor that runs each task by posting it to the wrapped Handler, so tasks run one at a time on
 * that handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final byte action;
   public final Handler handler;

   public HandlerExecutor(Handler handler, byte action) {
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      byte action = this.action;
      this.handler.post(runnable);
   }
}
