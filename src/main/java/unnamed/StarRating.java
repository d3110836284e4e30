/*
 * A rating of stars out of maxStars, where -1 marks unrated. toBundle writes type 2 under
 * FIELD_TYPE and both fields under base-36 keys, so maxStars goes under "1" and the rating under
 * "2".
 */
package unnamed;

import android.os.Bundle;

/** A number of stars out of a maximum, or not yet given (media3's StarRating, on the files' Rating). */
public final class StarRating extends Rating {
    // Base-36 keys after Rating.FIELD_TYPE ("0"); Rating.fromBundle reads them back.
    public static final String KEY_MAX_STARS = Integer.toString(1, Character.MAX_RADIX);
    public static final String KEY_STAR_RATING = Integer.toString(2, Character.MAX_RADIX);

    public final int maxStars;
    /** -1 stands for unrated, as Rating.fromBundle reads it. */
    public final float starRating;

    /** Unrated, out of maxStars. */
    public StarRating(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    /**
     * starRating is taken as given; passing -1 makes the rating read as unrated.
     */
    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public final boolean isRated() {
        // Exact comparison works because the unrated constructor stores exactly -1.0f.
        return starRating != -1.0f;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_TYPE, 2);
        bundle.putInt(KEY_MAX_STARS, maxStars);
        bundle.putFloat(KEY_STAR_RATING, starRating);
        return bundle;
    }
}
