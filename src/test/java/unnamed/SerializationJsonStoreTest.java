/*
 * Checks that MediaSerializersModule takes one contextual serializer per type key: registering the
 * same serializer object twice passes, while a different one for UUID throws SerializerException.
 */
package unnamed;

import static org.junit.Assert.fail;

import java.util.UUID;

import org.jellyfin.sdk.model.serializer.UUIDSerializer;
import org.junit.Test;

/** The serializers module takes one contextual serializer per type. */
public class SerializationJsonStoreTest {
    @Test
    public void contextualSerializerRegistersOncePerType() {
        TypeKey uuidKey = TypeKeys.of(UUID.class);
        MediaSerializersModule module = new MediaSerializersModule();
        KSerializer uuid = SerializerJoin.fromReal(new UUIDSerializer());
        module.addContextualSerializer(uuidKey, uuid);
        // The same serializer again is accepted; another one for UUID is not.
        module.addContextualSerializer(uuidKey, uuid);
        try {
            // A new wrapper around a new UUIDSerializer counts as another serializer, although it
            // is of the same class.
            module.addContextualSerializer(uuidKey, SerializerJoin.fromReal(new UUIDSerializer()));
            fail();
        } catch (SerializerException expected) {
        }
    }
}
