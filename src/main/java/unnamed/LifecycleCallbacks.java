/*
 * On each activity creation, throws for a null activity through getClass and otherwise passes the
 * activity to Lifecycles.attach.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      int version = Versions.current;
      Lifecycles.attach(activity);
   }
}
