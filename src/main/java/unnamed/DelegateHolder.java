/*
 * Wraps a single Source reference that is fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
   public final Source delegate;

   public DelegateHolder(Source delegate) {
      this.delegate = delegate;
   }
}
