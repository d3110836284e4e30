package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's ComposableLambdaImpl (the files also call it ComposableBlock): wraps a
 * composable lambda in its own restart group, so that it can recompose alone, and, when tracked,
 * recomposes its callers when a later composition hands it a different lambda.
 */
public class ComposableLambda implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    private Object block;
    private final ArrayList<RecomposeScope> scopes = new ArrayList<>();

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new lambda; the scopes that ran the old one run again. */
    public final void update(Object block) {
        if (Objects.equals(this.block, block)) {
            return;
        }
        this.block = block;
        if (tracked) {
            ArrayList<RecomposeScope> callers = new ArrayList<>(scopes);
            scopes.clear();
            for (RecomposeScope scope : callers) {
                scope.invalidate();
            }
        }
    }

    /** Opens the restart group and marks this lambda's own slot same or different. */
    private int start(Composer composer, int changed, int slot) {
        composer.startRestartGroup(key);
        RecomposeScope scope = composer.currentScope();
        if (tracked && scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        // Per parameter 3 bits from bit 1: 0b010 different, 0b001 same.
        int shift = slot * 3 + 1;
        return changed | (composer.changed(this) ? 2 << shift : 1 << shift);
    }

    /**
     * Only lambdas with up to two parameters besides composer and changed are handled here, while
     * Compose's ComposableLambdaImpl has invoke overloads for many more.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        int dirty = start(c, flags, 0);
        Object result = ((Function2) block).invoke(c, dirty);
        c.endRestartGroup().updateBlock = new Restart(this, null, null, flags, 2);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        int dirty = start(c, flags, 1);
        Object result = ((Function3) block).invoke(p1, c, dirty);
        c.endRestartGroup().updateBlock = new Restart(this, p1, null, flags, 3);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        int dirty = start(c, flags, 2);
        Object result = ((Function4) block).invoke(p1, p2, c, dirty);
        c.endRestartGroup().updateBlock = new Restart(this, p1, p2, flags, 4);
        return result;
    }

    /** Calls the lambda again with its arguments when its scope recomposes. */
    static final class Restart implements Function2 {
        final ComposableLambda lambda;
        final Object p1;
        final Object p2;
        final int changed;
        final int arity;

        Restart(ComposableLambda lambda, Object p1, Object p2, int changed, int arity) {
            this.lambda = lambda;
            this.p1 = p1;
            this.p2 = p2;
            this.changed = changed;
            this.arity = arity;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            int flags = ComposeUtils.updateChangedFlags(changed) | 1;
            if (arity == 2) {
                return lambda.invoke(composer, flags);
            }
            if (arity == 3) {
                return lambda.invoke(p1, composer, flags);
            }
            return lambda.invoke(p1, p2, composer, flags);
        }
    }
}
