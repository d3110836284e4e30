/*
 * A static Rect and Paint, with anti-aliasing on. Each user must set every property it needs,
 * since earlier draws leave theirs behind.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * One Rect and one Paint that the spans draw with, shared so that drawing allocates nothing;
 * spans draw on the main thread only.
 */
public abstract class SharedDrawObjects {
    public static final Rect rect = new Rect();
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
