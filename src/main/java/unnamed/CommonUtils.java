/*
 * Static helpers that mirror what Kotlin's compiler and standard library emit: steps of generated
 * hashCode and toString, HashMap sizing, clamping to a range and Duration conversion, plus scope
 * and launch lookups that hand on to LifecycleScopes and CoroutineLauncher. No method keeps state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Helpers from the Kotlin standard library as compiled code calls them: ranges, map sizing, the
 * steps of generated hashCode and toString, toDuration; and launch under another of its names.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** One step of a generated hashCode: (the float's bits plus the running hash) times the multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        // floatToIntBits folds every NaN to one pattern, but 0.0f and -0.0f differ, so they hash
        // apart; e.g. value 0.0f, hash 5, multiplier 31 gives (0 + 5) * 31 = 155, and larger
        // products wrap round in int.
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /**
     * Builds a + b + c + d + e as a generated toString does; b and d go through String.valueOf, so
     * null shows as "null", while a must not be null, since the StringBuilder constructor rejects
     * it.
     */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    /** The HashMap capacity that holds the expected number of entries without rehashing (MapsKt.mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        // Worked values: 2 gives 3, 12 gives 12 / 0.75 + 1 = 17, which at load factor 0.75 holds
        // 12 entries without growing; negatives come back unchanged and 2^30 or more gives
        // Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Clamps into [minimum, maximum]: coerceIn(15, 0, 10) is 10 and coerceIn(-3, 0, 10) is 0;
     * equal bounds are allowed.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : (value > maximum ? maximum : value);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        // A NaN value fails both comparisons and comes back as NaN.
        return value < minimum ? minimum : (value > maximum ? maximum : value);
    }

    /** Kotlin's toDuration: the amount in unit as a Duration (its raw long, as compiled code holds it). */
    public static long toDuration(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    /** The coroutine scope of a screen's session state: its lifecycle's, cancelled when the screen goes. */
    public static CoroutineScope getCoroutineScope(SessionState sessionState) {
        return LifecycleScopes.scopeOf(sessionState.lifecycle);
    }

    /** launch under the name ItemMenuClickListener calls; CoroutineLauncher's, which hands on to kotlinx's. */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
