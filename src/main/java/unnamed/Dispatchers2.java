/*
 * Creates one qualifier when the class loads and shares it with every lookup; the class itself
 * cannot be instantiated.
 */
package unnamed;

/**
 * The qualifier that the container keeps the device's own DeviceInfo under (TypedHandler's module
 * registers it, QuickConnectViewModel's definition looks it up), apart from any unqualified one.
 */
public final class Dispatchers2 {
    public static final ScopeRef QUALIFIER = new ScopeRef("device_info");

    private Dispatchers2() {
    }
}
