/*
 * Holds a single `ConfigEntry`, built once at class load from a `ConfigFactory`.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ConfigEntry DEFAULT;

    static {
        ConfigFactory factory = new ConfigFactory((byte) 15);
        DEFAULT = new ConfigEntry(factory, (byte) 0);
    }
}
