/*
 * Layout that places no children: its layout call only finishes the placer.
 */
package unnamed;

public final class EmptyLayout extends BaseLayout {
   public static final EmptyLayout EMPTY;

   @Override
   public final void layout(LayoutScope scope, Bounds bounds, Placer placer, RememberManager binding, SizeSpec spec) {
      placer.finish();
   }

   static {
      // Shared instance passing 0, 0 and 3 to the base constructor.
      EMPTY = new EmptyLayout(0, 0, 3);
   }

   public EmptyLayout(int widthSpec, int heightSpec, int flags) {
      super(widthSpec, heightSpec, flags);
   }
}
