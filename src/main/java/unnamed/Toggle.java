/*
 * Two unrelated static helpers: one keeps a LinkedHashMap across recompositions in the composer's
 * remembered slot, and the other hands a finished future to Guava.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.Futures;

/**
 * Helpers the files call on Toggle: a map remembered by the composition, and Guava's getDone. The
 * name's other uses (a boolean state in ComposeLambda, the switch composable) are not these.
 */
public final class Toggle {
    private Toggle() {
    }

    /** remember { LinkedHashMap() }: the same map on every recomposition of the calling group. */
    public static LinkedHashMap rememberMap(Composer composer) {
        Object remembered = composer.rememberedValue();
        // Only when the slot holds DEFAULT is a new map made and stored; later calls in the same
        // slot get that map back.
        if (remembered == DefaultHolder.DEFAULT) {
            remembered = new LinkedHashMap();
            composer.updateRememberedValue(remembered);
        }
        return (LinkedHashMap) remembered;
    }

    /** Guava's Futures.getDone: the value of a future that has completed. */
    public static Object getDone(Future future) throws ExecutionException {
        // Throws IllegalStateException if the future has not finished and ExecutionException if it
        // failed.
        return Futures.getDone(future);
    }
}
