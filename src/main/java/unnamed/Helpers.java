/*
 * Keeps one zero-length serializer array that every serializer without type parameters can return.
 */
package unnamed;

/**
 * Shared constants of the serializers.
 */
public final class Helpers {
    /** What a serializer with no type parameters answers to typeParametersSerializers. */
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    private Helpers() {
    }
}
