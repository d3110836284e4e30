/*
 * Wraps a single Dispatcher2 as a ScopeOwner through a public field.
 */
package unnamed;

public final class TargetWrapper implements ScopeOwner {
   public final Dispatcher2 target;

   public TargetWrapper(Dispatcher2 target) {
      this.target = target;
   }
}
