/*
 * Holds a shared LocalValueKey built with DefaultValueFactory.INSTANCE.
 */
package unnamed;

public abstract class Defaults {
    public static final LocalValueKey DEFAULT = new LocalValueKey(DefaultValueFactory.INSTANCE);
}
