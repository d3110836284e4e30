/*
 * Folds one value into a running hash; the two methods take their arguments in different orders.
 */
package unnamed;

import java.util.UUID;

/**
 * Steps of a data class's hashCode as compiled code calls them: the value's hash is added to the
 * running hash, and the sum multiplied for the next field.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int addUuid(UUID value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addString(int hash, int multiplier, String value) {
        // A hash of 1, a multiplier of 31 and "a" (hash 97) give 98 times 31, which is 3038.
        return (hash + value.hashCode()) * multiplier;
    }
}
