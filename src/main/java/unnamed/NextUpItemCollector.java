/*
 * Runs as a one-step coroutine body. invoke makes a fresh copy bound to the given completion and
 * runs invokeSuspend at once. invokeSuspend reads the state's current value and passes its base
 * item, or null, to ItemViewModel.setItem. Nothing in it suspends, so a single call does all the
 * work and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * ItemStateCollector's kind 0, moved here unchanged: the next-up prompt's effect that hands the
 * next item of its state (NextUpItemData) to the shown item (ItemViewModel); the merged file's
 * case hands on to it.
 */
public final class NextUpItemCollector extends ByteKindedState implements Function2<Object, Object, Object> {
   public final ItemViewModel callback;
   public final MutableState flow;

   public NextUpItemCollector(ItemViewModel callback, MutableState flow, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.flow = flow;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      HasImageProvider scope = (HasImageProvider)o;
      Continuation completion = (Continuation)o1;
      ((NextUpItemCollector)this.create(completion, scope)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Carries callback and flow into a new instance, so each run gets its own continuation.
      return new NextUpItemCollector(this.callback, this.flow, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      BaseItemDto item = null;
      Unit unit = Unit.INSTANCE;
      // The state is read once, when this runs; later changes reach the callback only if the body
      // runs again.
      StateValue state = this.flow;
      ItemViewModel callback = this.callback;
            kq0.E($result);
            // An empty state still reaches the callback: setItem receives null rather than being
            // skipped.
            NextUpItemData nextUp = (NextUpItemData)state.getValue();
            if (nextUp != null) {
               item = nextUp.baseItem;
            }

            callback.setItem(item);
            return unit;
   }
}
