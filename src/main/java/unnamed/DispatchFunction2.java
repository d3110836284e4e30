/*
 * Composable-style three-argument function that renders the stored descriptor with the stored
 * composable lambda through ComposeKt.render. When composer.Q returns false it calls composer.T
 * instead. Every mode byte takes this same path, and the result is always vy5.a.
 */
package unnamed;

public final class DispatchFunction2 implements ThreeArgFunction {
    public final byte $arity;
    public final Descriptor source;
    public final od0 target;

    public DispatchFunction2(Descriptor descriptor, od0 composableLambda, byte b) {
        this.$arity = b;
        this.source = descriptor;
        this.target = composableLambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // A null first argument throws at getClass, and a non-Integer third argument throws at the
        // cast.
        ReceiverScope receiverScope = (ReceiverScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Case 0 and the default branch are identical, so any $arity value gives the same
        // behavior.
        switch (this.$arity) {
            case 0:
                receiverScope.getClass();
                // For intValue 16 the second argument to Q is false; for 0 or 17 it is true.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    ComposeKt.render(this.source, this.target, composer, 0);
                } else {
                    composer.T();
                }
                return vy5.a;
            default:
                receiverScope.getClass();
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    ComposeKt.render(this.source, this.target, composer, 0);
                } else {
                    composer.T();
                }
                return vy5.a;
        }
    }
}
