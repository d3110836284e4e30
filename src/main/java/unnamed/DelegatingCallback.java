/*
 * Forwards each item and its index unchanged to the FutureCallback given at construction.
 */
package unnamed;

public final class DelegatingCallback implements ItemCallback {
   public final FutureCallback listener;

   public DelegatingCallback(FutureCallback listener) {
      this.listener = listener;
   }

   @Override
   public final void onItem(DataItem item, int index) {
      this.listener.deliver(item, index);
   }
}
