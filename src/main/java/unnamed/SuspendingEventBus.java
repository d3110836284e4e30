/*
 * Broadcasts Listener2 events through a shared flow that replays the latest event to new
 * collectors.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingEventBus {
   public final MutableSharedFlow events;

   public SuspendingEventBus() {
      // With replay 1, no extra buffer and DROP_OLDEST, a new event replaces the buffered one, so
      // emitting never suspends.
      this.events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
   }

   public final Object emit(Listener2 event, Continuation continuation) {
      Object outcome = this.events.emit(event, continuation);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }

   public final void tryEmit(Listener2 event) {
      // The boolean result of tryEmit is ignored.
      this.events.tryEmit(event);
   }
}
