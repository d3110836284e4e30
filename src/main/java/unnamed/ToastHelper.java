/*
 * Thin wrappers on Toast.makeText with LENGTH_SHORT; showToast hands on to show, and every call
 * builds and shows a new toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast with a message, given as text or as a string resource. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence message) {
        show(context, message);
    }

    /**
     * An id that names no string throws Resources.NotFoundException.
     */
    public static void showToastRes(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
