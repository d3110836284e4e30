/*
 * A Kotlin coroutine body whose $tag selects one of three behaviours; each reads the shared
 * MutableState and reports it to the ItemCallback. invoke builds a fresh instance through create,
 * which keeps the tag, callback and flow but takes the new continuation, then runs invokeSuspend
 * on it with Unit. Tag 0 hands off to NextUpItemCollector. Tag 1 forwards the current
 * QuickConnectItem or clears the callback. Any other tag forwards the wrapped BaseItemDto, or
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemStateCollector extends ByteKindedState implements Function2 {
   public final byte $tag;
   public final ItemCallback callback;
   public final MutableState flow;

   public ItemStateCollector(ItemCallback callback, MutableState flow, Continuation completion, byte $tag) {
      super(2, completion);
      this.$tag = $tag;
      this.callback = callback;
      this.flow = flow;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte tag = this.$tag;
      Unit unit = Unit.INSTANCE;
      // The scope is cast but create ignores it, so only the continuation changes in the new
      // instance.
      HasImageProvider scope = (HasImageProvider)o;
      Continuation completion = (Continuation)o1;
      switch (tag) {
         case 0:
            ((ItemStateCollector)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 1:
            ((ItemStateCollector)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((ItemStateCollector)this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte tag = this.$tag;
      MutableState flow = this.flow;
      ItemCallback callback = this.callback;
      switch (tag) {
         case 0:
            return new ItemStateCollector(callback, flow, completion, (byte)0);
         case 1:
            return new ItemStateCollector(callback, flow, completion, (byte)1);
         default:
            return new ItemStateCollector(callback, flow, completion, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      byte tag = this.$tag;
      BaseItemDto item = null;
      Unit unit = Unit.INSTANCE;
      StateValue state = this.flow;
      ItemCallback callback = this.callback;
      switch (tag) {
         case 0:
            // Tag 0 requires the callback to be an ItemViewModel; the cast fails otherwise.
            return new NextUpItemCollector((ItemViewModel)(Object)callback, this.flow, this.completion).invokeSuspend($result);
         case 1:
            kq0.E($result);
            // A null value calls clear instead of passing null on.
            if ((QuickConnectItem)state.getValue() != null) {
               QuickConnectItem quickConnect = (QuickConnectItem)state.getValue();
               callback.setQuickConnectItem(quickConnect);
            } else {
               callback.clear();
            }

            return unit;
         default:
            kq0.E($result);
            int wrapperValue = ItemWrapperDefaults.value;
            ItemWrapper wrapper = (ItemWrapper)state.getValue();
            // A null state value still calls setItem, with null, rather than skipping the call.
            if (wrapper != null) {
               item = wrapper.item;
            }

            callback.setItem(item);
            return unit;
      }
   }
}
