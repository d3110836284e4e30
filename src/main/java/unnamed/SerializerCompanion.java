/*
 * Returns the shared ItemSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
