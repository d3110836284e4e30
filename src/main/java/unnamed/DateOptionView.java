/*
 * Holds the picked date in a public field that the caller sets; getDate returns it, or null before
 * it is set.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.time.LocalDateTime;

/** One day option of the guide's date dialog: the view of the day and the date it picks. */
public final class DateOptionView extends FrameLayout {
    public LocalDateTime date;

    public DateOptionView(Context context) {
        super(context);
    }

    public final LocalDateTime getDate() {
        return this.date;
    }
}
