package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Stand-in for Compose's RecomposeScope: the restart group of one composable call. The
 * composable stores in updateBlock how to call itself again; a write to a state that it read
 * marks it invalid and the composer re-runs that block.
 */
public final class RecomposeScope {
    final Composer composer;
    final Composer.Group group;
    /** Re-invokes the composable with (composer, changed flags). */
    public Function2 updateBlock;
    boolean invalid;
    /** Set while a pass re-runs this scope because it was invalid, so its body may not skip. */
    boolean forced;
    private final ArrayList<MutableState> reads = new ArrayList<>();

    RecomposeScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    final void read(MutableState state) {
        if (!reads.contains(state)) {
            reads.add(state);
            state.subscribe(this);
        }
    }

    final void clearReads() {
        for (MutableState state : reads) {
            state.unsubscribe(this);
        }
        reads.clear();
    }

    /** The group left the composition: it no longer listens to anything. */
    final void release() {
        clearReads();
        invalid = false;
        updateBlock = null;
    }

    /** Asks for this scope to be composed again. */
    public final void invalidate() {
        composer.invalidate(this);
    }
}
