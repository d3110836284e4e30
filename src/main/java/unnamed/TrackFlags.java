/*
 * Wraps a c00 set of integer flags that can be seeded from a ty3, changed, and turned back into a
 * ty3. VIDEO_TYPES and AUDIO_TYPES are fixed tg1 sets of flag numbers built once when the class
 * loads.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class TrackFlags {

    public static final tg1 VIDEO_TYPES;
    public static final tg1 AUDIO_TYPES;

    public final c00 flagSet = new c00((byte) 2);

    public TrackFlags(ty3 options) {
        this.flagSet.b(options.a);
    }

    public TrackFlags() {}

    public final void addFlag(int flag) {
        this.flagSet.a(flag);
    }

    /**
     * A false shouldAdd leaves the set untouched; this method never removes a flag.
     */
    public final void setFlag(int flag, boolean shouldAdd) {
        if (shouldAdd) this.flagSet.a(flag);
    }

    public final ty3 toOptions() {
        return new ty3(this.flagSet.f());
    }

    public final void clearFlag(int flag, boolean shouldClear) {
        // With shouldClear false nothing happens. Otherwise f4.I receives the negation of
        // flagSet.q before the flag is deleted from flagSet.r.
        if (shouldClear) {
            c00 flagSet = this.flagSet;
            f4.I(!(flagSet.q));
            ((SparseBooleanArray) flagSet.r).delete(flag);
        }
    }

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int flag : new int[]{16, 17, 18, 21, 22, 23, 28, 30}) {
            f4.I(!false);
            sparseBooleanArray.append(flag, true);
        }
        f4.I(!false);
        VIDEO_TYPES = new tg1(sparseBooleanArray);
        SparseBooleanArray sparseBooleanArray2 = new SparseBooleanArray();
        // These numbers are not ascending, for example 31 comes before 20.
        // SparseBooleanArray.append falls back to an ordinary put for a smaller key, so every
        // number is still stored.
        for (int flag : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35, 27, 29, 32}) {
            f4.I(!false);
            sparseBooleanArray2.append(flag, true);
        }
        f4.I(!false);
        AUDIO_TYPES = new tg1(sparseBooleanArray2);
    }
}
