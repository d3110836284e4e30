/*
 * Passes the node and module straight to BaseNodeWrapper, adding nothing else.
 */
package unnamed;

public final class LayoutNodeWrapper extends BaseNodeWrapper {
   public LayoutNodeWrapper(WrappedNode node, MediaSerializersModule module) {
      super(node, module);
   }
}
