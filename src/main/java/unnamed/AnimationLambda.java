/*
 * Wraps one of two animation calls as a two-argument function, and the constructor used fixes
 * which one. The constructor taking a TimeSource and a Modifier sets kind 0, and invoke then
 * passes them to AnimationRunner.animate. The constructor taking a Collection and a Consumer sets
 * kind 1, and invoke then passes them to ListAnimator.animateAll. Both branches cast the first
 * argument to Composer, unbox the second without using it, and return Unit.
 */
package unnamed;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {
    /**
     * 0 for the TimeSource and Modifier form, 1 for the Collection and Consumer form; source and
     * target hold those types.
     */
    public final byte kind;
    public final Object source;
    public final long timeMillis;
    public final Object target;

    public AnimationLambda(TimeSource source, Modifier target, long timeMillis, int flags) {
        super();
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object composer, Object c) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        if (kind == 0) {
            TimeSource timeSource = (TimeSource) source;
            Modifier modifier = (Modifier) target;
            Composer composer2 = (Composer) composer;
            ((Integer) c).intValue();
            // The changed mask passed on is derived from the constant 1, never from the caller's
            // integer argument.
            int changed = ComposeUtils.updateChangedFlags(1);
            AnimationRunner.animate(timeSource, modifier, timeMillis, composer2, changed);

        } else {
            Collection config = (Collection) source;
            Consumer consumer = (Consumer) target;
            Composer composer3 = (Composer) composer;
            ((Integer) c).intValue();
            int changed = ComposeUtils.updateChangedFlags(1);
            ListAnimator.animateAll(config, timeMillis, consumer, composer3, changed);
        }
        return unit;
    }

    public AnimationLambda(Collection source, long timeMillis, Consumer target, int flags) {
        super();
        this.kind = 1;
        this.source = source;
        this.timeMillis = timeMillis;
        this.target = target;
    }
}
