/*
 * Builds the ComponentName that identifies an activity from its ActivityInfo, pairing the package
 * name with the activity's class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;

/** The component that an activity's info names. */
public final class ComponentNames {
    private ComponentNames() {
    }

    public static ComponentName componentOf(ActivityInfo info) {
        return new ComponentName(info.packageName, info.name);
    }
}
