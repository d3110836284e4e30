/*
 * Composable lambda that passes the key's current value, as a long, into one of three argument
 * slots of st4.d, along with the r06 target. The slot depends on kind. When the composer's Q
 * rejects the call, it calls composer.T() instead. The last argument to st4.d is a mask with a
 * clear bit at exactly the slot that is filled.
 */
package unnamed;

import kotlin.Unit;

public final class TransitionLambda implements yp1 {
    public final r06 duration;
    public final ad3 key;
    public final byte kind;

    @Override
    public final Object d(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = vy5.a;
        r06 target = this.duration;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // (flags & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 18 gives 18 & 17 = 16.
                if (composer.Q(flags & 1, (flags & 17) != 16)) {
                    long value = ((Number) this.key.getValue()).longValue();
                    e34 companion = r06.t;
                    // 46 is binary 101110. Among bits 1 to 5, only bit 4 is clear, matching value
                    // in the fifth slot after target.
                    st4.d(target, 0L, 0, 0L, value, 0.0f, composer, 8, 46);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                if (composer2.Q(flags2 & 1, (flags2 & 17) != 16)) {
                    long value2 = ((Number) this.key.getValue()).longValue();
                    e34 companion2 = r06.t;
                    // 60 is binary 111100, so bit 1 is clear, matching value2 in the first slot
                    // after target.
                    st4.d(target, value2, 0, 0L, 0L, 0.0f, composer2, 8, 60);
                } else {
                    composer2.T();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                if (composer3.Q(flags3 & 1, (flags3 & 17) != 16)) {
                    long value3 = ((Number) this.key.getValue()).longValue();
                    e34 companion3 = r06.t;
                    // 54 is binary 110110, so bit 3 is clear, matching value3 in the fourth slot
                    // after target.
                    st4.d(target, 0L, 0, value3, 0L, 0.0f, composer3, 8, 54);
                } else {
                    composer3.T();
                }
                return unit;
        }
    }

    public TransitionLambda(r06 duration, ad3 key, byte kind) {
        this.kind = kind;
        this.duration = duration;
        this.key = key;
    }
}
