/*
 * Continuation holding the saved values of SuspendAction.run across suspensions. Resuming stores
 * the result, sets the sign bit of resumeFlags and re-runs the owner with this object. It always
 * returns the suspended marker, so run's own return value is dropped here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendActionContinuation extends ContinuationImpl {
   public int resumeFlags;
   public ActionCollector collector;
   public SuspendActionState state;
   public ActionJob job;
   public Object savedValue;
   public Object savedItem;
   public Object result;
   public final SuspendAction owner;

   public SuspendActionContinuation(SuspendAction owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      this.owner.run(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
