/*
 * Builds two shared constants once at class load: a FloatRect with all four values 1.0, and a map
 * that ImmutableLists.R makes from nine SizeEntry pairs of kq0 key and default float.
 */
package unnamed;

import java.util.Map;

public abstract class FontAxisDefaults {

    public static final FloatRect WHITE;
    public static final Map axisDefaults;
    static {
        WHITE = new FloatRect(1.0f, 1.0f, 1.0f, 1.0f);
        // Six keys default to 1.0; o uses 0.01, and q and r use 0.4.
        axisDefaults = ImmutableLists.R(
            new SizeEntry(kq0.p, Float.valueOf(1.0f)), new SizeEntry(kq0.v, Float.valueOf(1.0f)),
            new SizeEntry(kq0.u, Float.valueOf(1.0f)), new SizeEntry(kq0.o, Float.valueOf(0.01f)),
            new SizeEntry(kq0.w, Float.valueOf(1.0f)), new SizeEntry(kq0.s, Float.valueOf(1.0f)),
            new SizeEntry(kq0.t, Float.valueOf(1.0f)), new SizeEntry(kq0.q, Float.valueOf(0.4f)),
            new SizeEntry(kq0.r, Float.valueOf(0.4f))
        );
    }
}
