/*
 * Each helper converts the program's serializer to the library's, applies the library builtin, and
 * converts the result back.
 */
package unnamed;

/**
 * kotlinx.serialization's builtins, joined to the served library.
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** The library's nullable wrapper: reads and writes null, else the value through serializer. */
    public static KSerializer nullable(KSerializer serializer) {
        return SerializerJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SerializerJoin.toReal(serializer)));
    }
}
