/*
 * A Rating holding a percentage, written to a Bundle as a type tag plus the float.
 */
package unnamed;

import android.os.Bundle;

/** A rating in percent, or not yet given (media3's PercentageRating, on the files' Rating). */
public final class PercentageRating extends Rating {
    // Base-36 key after Rating.FIELD_TYPE ("0"); Rating.fromBundle reads it back.
    public static final String KEY_PERCENT = Integer.toString(1, Character.MAX_RADIX);

    /** -1 stands for unrated, as Rating.fromBundle reads it. */
    public final float percent;

    /** Unrated. */
    public PercentageRating() {
        this.percent = -1.0f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }

    @Override
    public final boolean isRated() {
        // This is an exact float comparison: only -1.0 itself counts as unrated, so a value such
        // as -0.5 is rated.
        return percent != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type 1 goes under FIELD_TYPE, and the percent goes under KEY_PERCENT, which is the
        // string "1".
        bundle.putInt(FIELD_TYPE, 1);
        bundle.putFloat(KEY_PERCENT, percent);
        return bundle;
    }
}
