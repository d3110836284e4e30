/*
 * Forwards to the given Android RenderNode's destroyDisplayListData through a single static call.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
   public static void destroyDisplayListData(RenderNode node) {
      node.destroyDisplayListData();
   }
}
