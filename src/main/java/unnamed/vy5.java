/*
 * One static reference for returning Unit from Java.
 */
package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the files' name: vy5.a is Unit.INSTANCE (Unit itself is final). */
public final class vy5 {
    public static final Unit a = Unit.INSTANCE;

    private vy5() {
    }
}
