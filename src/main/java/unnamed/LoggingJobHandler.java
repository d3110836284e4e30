/*
 * Coroutine base that sends its exceptions to the standard coroutine exception handling for its
 * parent context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LoggingJobHandler extends CoroutineBase {
   public LoggingJobHandler(CoroutineContext context, boolean active) {
      super(context, active);
   }

   @Override
   public final boolean handleException(Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(parentContext, exception);
      // Returning true reports the exception as handled.
      return true;
   }
}
