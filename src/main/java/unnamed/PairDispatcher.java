/*
 * Composable lambda that holds captured arguments for one of two calls, chosen by kind. Kind 0
 * passes flag, content, modifier, a Float and options to dp0.j. Kind 1 passes modifier, item and
 * two content lambdas to ComposableLambdas.d, with the flag sent as 0 or 1. The Composer arrives
 * as arg1, and arg2 is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class PairDispatcher implements xp1 {
    public final byte kind;
    public final Modifier scope;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public PairDispatcher(Modifier scope, a04 item, xp1 firstContent, xp1 secondContent, int changed, int flag) {
        this.kind = 1;
        this.scope = scope;
        this.first = item;
        this.second = firstContent;
        this.third = secondContent;
        // Any nonzero int counts as true; neither constructor keeps its changed argument.
        this.flag = flag != 0;
    }

    public PairDispatcher(boolean flag, od0 content, Modifier scope, Float f, i73 options, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.first = content;
        this.scope = scope;
        this.second = f;
        this.third = options;
    }

    @Override
    public final Object o(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = vy5.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                dp0.j(this.flag, (od0) first, this.scope, (Float) second, (i73) third, (Composer) arg1, eb6.L(49));
                return unit;
            default:
                ComposableLambdas.d(this.scope, (a04) first, (xp1) second, (xp1) third, (Composer) arg1, eb6.L(3457), this.flag ? 1 : 0);
                return unit;
        }
    }
}
