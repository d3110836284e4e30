/*
 * Returns the one shared DeveloperSerializer instance on every call.
 */
package unnamed;

/**
 * Developer's companion: hands out its serializer.
 */
public final class DeveloperCompanion {
    public final KSerializer serializer() {
        return DeveloperSerializer.INSTANCE;
    }
}
