/*
 * An immutable thumb rating that writes itself to a Bundle under Rating's type key and two base-36
 * keys of its own; rated tells whether isThumbsUp means anything.
 */
package unnamed;

import android.os.Bundle;

/** A thumbs up or down, or not yet given (media3's ThumbRating, on the files' Rating). */
public final class ThumbRating extends Rating {
    // Base-36 keys after Rating.FIELD_TYPE ("0"); Rating.fromBundle reads them back.
    public static final String KEY_RATED = Integer.toString(1, Character.MAX_RADIX);
    /**
     * Integer.toString(2, 36) is "2", just as the key above is "1".
     */
    public static final String KEY_THUMBS_UP = Integer.toString(2, Character.MAX_RADIX);

    public final boolean rated;
    public final boolean isThumbsUp;

    /** Unrated. */
    public ThumbRating() {
        // An unrated value leaves isThumbsUp false, and readers must ignore that value while rated
        // is false.
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    @Override
    public final boolean isRated() {
        return rated;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 3);
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_THUMBS_UP, isThumbsUp);
        return bundle;
    }
}
