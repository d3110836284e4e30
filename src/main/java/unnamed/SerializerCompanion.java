package unnamed;

/**
 * Returns the shared ItemSerializer instance.
 */
public final class SerializerCompanion {
    public final ValueSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
