/*
 * Modifier element that ties a focus requester to a node: create builds a node holding the
 * requester, and update moves an existing node from its old requester's node collection into the
 * new one's. Two elements are equal when their requesters are equal, and the hash follows the
 * requester.
 */
package unnamed;

final class FocusRequesterElement extends NodeElement {
   public final FocusRequester focusRequester;

   public FocusRequesterElement(FocusRequester focusRequester) {
      this.focusRequester = focusRequester;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FocusRequesterElement)) {
         return false;
      } else {
         FocusRequesterElement element = (FocusRequesterElement)other;
         return !MetadataParser.areEqual(this.focusRequester, element.focusRequester)?false:true;
      }
   }

   @Override
   public final int hashCode() {
      return this.focusRequester.hashCode();
   }

   @Override
   public final ModifierNode create() {
      FocusRequesterNode node = new FocusRequesterNode();
      node.focusRequester = this.focusRequester;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      FocusRequesterNode node = (FocusRequesterNode)modifierNode;
      // The removal must use the old requester, so it happens before the field is overwritten.
      node.focusRequester.nodes.remove(node);
      node.focusRequester = this.focusRequester;
      this.focusRequester.nodes.add(node);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FocusRequesterElement(focusRequester=");
      builder.append(this.focusRequester);
      builder.append(')');
      return builder.toString();
   }
}
