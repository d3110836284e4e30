/*
 * Copied once at class initialization, so the value can't change within a process.
 */
package unnamed;

import android.os.Build;

/** The platform's API level. */
public abstract class Versions {
    public static final int current = Build.VERSION.SDK_INT;
}
