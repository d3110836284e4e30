/*
 * Continuation that keeps runTask's saved state between suspensions. Resuming stores the result,
 * sets the sign bit of resumeFlags to mark the re-entry, and calls runTask again with null
 * arguments and this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public TaskOwner owner;
   public TaskRequest request;
   public TaskResponse response;
   public JobKey key;
   public List items;
   public int index;
   public int count;

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return ComposableLambdas.runTask(null, null, null, null, null, this);
   }

   public CoroutineStateMachine(Continuation continuation) {
      super(continuation);
   }
}
