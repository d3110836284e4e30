package unnamed;

/**
 * Only touches the owner, so running it fails only when the owner is null.
 */
public final class CallbackAdapter implements Runnable {
   public final ViewOwner owner;

   public CallbackAdapter(ViewOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      // only requires the owner to be set
      this.owner.getClass();
   }
}
