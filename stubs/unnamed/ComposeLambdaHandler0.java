package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Modifier companion, the empty chain that modifier chains start from. */
public final class ComposeLambdaHandler0 implements Modifier {
    public static final ComposeLambdaHandler0 INSTANCE = new ComposeLambdaHandler0();

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Consumer predicate) {
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
