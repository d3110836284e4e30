/*
 * Two-argument function whose variant picks one of two unrelated behaviours, exposed as the two
 * shared constants.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompareFunction extends LambdaBase implements Function2 {
    public static final CompareFunction MODE_COMPARATOR = new CompareFunction(2, (byte) 0);
    public static final CompareFunction VALUE_COMPARATOR = new CompareFunction(2, (byte) 1);
    public final byte variant;

    public CompareFunction(int arity, byte variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object prev, Object next) {
        byte variant = this.variant;
        switch (variant) {
            // Variant 0 reads both packed sizes but its result does not depend on them: it returns
            // a fresh spec from createDefaultSpring with the same fixed arguments on every call.
            case 0:
                long l = ((DpSize)prev).packedValue;
                long a = ((DpSize)next).packedValue;
                spring spring = FontAxisDefaults.WHITE;
                return OptionPicker.createDefaultSpring(400.0F, 1, (DpSize)new DpSize(4294967297L));
            // Any other variant returns true only when both phases are the same PostExit value, so
            // (PostExit, PostExit) gives true and (PostExit, anything else) gives false.
            default:
                TransitionPhase prevState = (TransitionPhase) prev;
                TransitionPhase nextState = (TransitionPhase) next;
                return prevState == nextState && nextState == TransitionPhase.PostExit;
        }
    }
}
