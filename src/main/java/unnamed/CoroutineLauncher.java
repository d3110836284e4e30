/*
 * Gives wh3.B two more entry points: one passes every launch argument through, the other launches
 * with the scope's own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' launch under another of the files' names; see wh3.B. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return wh3.B(scope, context, start, block, mask);
    }

    /** launch(scope) { block() } with the scope's own context, as the remote-control collectors start their jobs. */
    public static LaunchedJob launchScoped(Function2 block, CoroutineScope scope) {
        // Context and start are null, and mask 3 marks both as left out, the same bits
        // CoroutineLaunchers reads.
        return wh3.B(scope, null, null, block, 3);
    }
}
