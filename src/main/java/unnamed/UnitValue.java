/*
 * A single alias constant, fixed when the class initializes; the class has no instances.
 */
package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under another of the files' names: UnitValue.INSTANCE is Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
