/*
 * Provides static throwers for illegal state and bad arguments, a Kotlin arity cast check and the
 * lifecycle's coroutine scope. Instances only carry a kind.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Failure helpers and lifecycle scopes. A subclass passes the kind byte that the files' merged
 * classes use to pick their behaviour.
 */
public class Preconditions {
    /**
     * Stored widened to int from the byte the constructor takes, so its values range from -128 to
     * 127.
     */
    public final int kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    /** A state the code never expects, with no message. */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }: a wrong argument, such as a non-positive ratio. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's cast check that a lambda takes the given number of arguments. */
    public static Object checkArity(int arity, Object block) {
        // Returns the block itself when it is a function of that arity, and throws
        // ClassCastException otherwise.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** The coroutine scope that is cancelled when the lifecycle is destroyed. */
    public static LifecycleCoroutineScope lifecycleScope(Lifecycle lifecycle) {
        // Kotlin's Lifecycle.coroutineScope, which is kept with the lifecycle, so repeated calls
        // for the same lifecycle return the same scope.
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
