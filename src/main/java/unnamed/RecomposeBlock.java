/*
 * A two-argument lambda that runs ScopeComposables.content again for the stored scope and content
 * with the given composer. It ignores the second argument, ORs bit 0 into the saved flags and
 * passes the result through ComposeUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeBlock extends LambdaBase implements CoroutineLambda {

    public final ComposeScope scope;
    public final Thunk content;
    public final int changedFlags;

    public RecomposeBlock(ComposeScope scope, Thunk content, int changedFlags) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScopeComposables.content(this.scope, this.content, (Composer)composer, ComposeUtils.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
