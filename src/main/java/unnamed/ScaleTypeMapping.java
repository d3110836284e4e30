/*
 * Static lookup tables, built at class load, that turn enum constants into small switch numbers
 * starting at 1.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeMapping {
    public static final int[] $SwitchMap$unnamed$ScaleMode;

    static {
        int[] iArr = new int[ScaleMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        // The stored table is indexed by ImageView.ScaleType ordinal: FIT_START maps to 1,
        // FIT_CENTER to 2, FIT_END to 3 and CENTER_INSIDE to 4, and every other scale type stays
        // 0.
        int[] iArr2 = new int[ImageView.ScaleType.values().length];
        try {
            // Catching NoSuchFieldError lets a constant that is missing at run time leave its slot
            // at 0 instead of failing class loading.
            iArr2[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ScaleMode = iArr2;
    }
}
