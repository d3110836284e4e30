package unnamed;

import android.os.Bundle;

public abstract class Rating {

  public abstract boolean isRated();

  /** Returns a {@link Bundle} of all attributes of this {@code Rating}. */
  public abstract Bundle toBundle();

  public static final String FIELD_TYPE;

  static {
    // Reading this field makes sure MediaUtil is initialized first.
    String info = MediaUtil.INFO;
    // Integer.toString(0, 36) gives the key "0".
    FIELD_TYPE = Integer.toString(0, Character.MAX_RADIX);
  }

  /** Restores a {@code Rating} from a {@code Bundle}. */
  public static Rating fromBundle(Bundle bundle) {
    // A bundle without the type key yields -1 and reaches the default branch.
    int type = bundle.getInt(FIELD_TYPE, -1);
    switch (type) {
      case 0:
        Assertions.checkArgument(bundle.getInt(FIELD_TYPE, -1) == 0);
        boolean isHeartRated = bundle.getBoolean(HeartRating.KEY_RATED, false);
        // The hearted flag is read only when the rated flag is true.
        if (isHeartRated) {
          boolean isHeart = bundle.getBoolean(HeartRating.KEY_HEARTED, false);
          return new HeartRating(isHeart);
        } else {
          return new HeartRating();
        }
      case 1:
        Assertions.checkArgument(
            bundle.getInt(FIELD_TYPE, -1) == 1);
        // -1.0f means unrated, so a stored value of exactly -1.0f also reads back as unrated.
        float percent = bundle.getFloat(PercentageRating.KEY_PERCENT, -1.0f);
        return percent == -1.0f
            ? new PercentageRating()
            : new PercentageRating(percent);
      case 2:
        Assertions.checkArgument(
            bundle.getInt(FIELD_TYPE, -1) == 2);
        // Without a stored maximum, 5 stars are assumed.
        int maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
        float starRatingValue = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0f);
        return starRatingValue == -1.0f
            ? new StarRating(maxStars)
            : new StarRating(maxStars, starRatingValue);
      case 3:
        Assertions.checkArgument(bundle.getInt(FIELD_TYPE, -1) == 3);
        boolean isRated = bundle.getBoolean(ThumbRating.KEY_RATED, false);
        if (isRated) {
          boolean isThumbsUp = bundle.getBoolean(ThumbRating.KEY_THUMBS_UP, false);
          return new ThumbRating(isThumbsUp);
        } else {
          return new ThumbRating();
        }
      default:
        Checks.failArgument(SizeConversions.concat("Unknown RatingType: ", type));
        return null;
    }
  }
}
