/*
 * Callback that receives one Android View and returns nothing.
 */
package unnamed;

import android.view.View;

public interface ViewConsumer {
   void accept(View view);
}
