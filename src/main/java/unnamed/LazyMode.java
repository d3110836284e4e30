/*
 * Exposes Kotlin's SYNCHRONIZED mode as a constant the files' code can pass.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** The files' name for Kotlin's lazy thread-safety modes. */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
}
