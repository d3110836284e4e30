/*
 * Turns the compiled default-argument form of launch into a direct BuildersKt.launch call and
 * returns its Job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch as the home screen calls it: as Kotlin's launch with defaults, mask
 * bit 1 leaves out the context and bit 2 the start. The block is a suspend function of the
 * coroutine's scope, started as kotlinx starts its own.
 */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Mask 3 gives EmptyCoroutineContext and DEFAULT; mask 2 keeps the caller's context and
        // starts with DEFAULT; where a bit is clear, the given value is used and must not be null,
        // as Kotlin's launch rejects null arguments.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** launch with the default context and start, as the browse screen's buttons call it. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        return launch(scope, null, null, block, 3);
    }
}
