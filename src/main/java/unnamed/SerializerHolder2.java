/*
 * Returns the serializer of a newly created SerializerHolder on each call.
 */
package unnamed;

public final class SerializerHolder2 {

    public final KSerializer serializer() {
        return new SerializerHolder().serializer();
    }
}
