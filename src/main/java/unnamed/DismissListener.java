/*
 * Closes the dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog. */
public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
