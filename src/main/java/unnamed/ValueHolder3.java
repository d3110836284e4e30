/*
 * Holds one token in a state flow, null at start.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueHolder3 {
   public final MutableStateFlow flow;

   public ValueHolder3() {
      this.flow = StateFlows.create(null);
   }

   /**
    * Holding token, the flow goes to null and back to token; empty, it takes token; holding
    * another token, it is left alone.
    */
   public final void reset(Token token) {
      MutableStateFlow flow = this.flow;
      if (MetadataParser.isEqual(flow.getValue(), token)) {
         flow.setValue(null);
      }

      flow.compareAndSet((Object)null, token);
   }
}
