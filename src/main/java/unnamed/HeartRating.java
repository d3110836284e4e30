/*
 * An optional heart rating and its Bundle form, in which both booleans are always written.
 */
package unnamed;

import android.os.Bundle;

/** A rating given as a heart, or not yet given (media3's HeartRating, on the files' Rating). */
public final class HeartRating extends Rating {
    // Base-36 keys after Rating.FIELD_TYPE ("0"); Rating.fromBundle reads them back.
    public static final String KEY_RATED = Integer.toString(1, Character.MAX_RADIX);
    /**
     * Integer.toString(2, 36) is "2", just as KEY_RATED is "1".
     */
    public static final String KEY_HEARTED = Integer.toString(2, Character.MAX_RADIX);

    public final boolean rated;
    public final boolean isHeart;

    /** Unrated. */
    public HeartRating() {
        this.rated = false;
        // isHeart is false both when unrated and when rated without a heart, so readers must check
        // rated first.
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }

    @Override
    public final boolean isRated() {
        return rated;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 0);
        // new HeartRating(true) writes type 0, "1" true and "2" true; an unrated one writes "1"
        // false and "2" false.
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_HEARTED, isHeart);
        return bundle;
    }
}
