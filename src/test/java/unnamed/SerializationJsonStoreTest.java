package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.serializer.UUIDSerializer;
import org.junit.Test;

/** The files' Json (joined to the served one) writes and reads the stored-servers file's tree. */
public class SerializationJsonStoreTest {
    @Test
    public void storeFileTreeRoundTripsWithContextualUuidKeys() {
        TypeKey uuidKey = TypeKeys.of(UUID.class);
        MediaSerializersModule module = new MediaSerializersModule();
        KSerializer uuid = SerializerJoin.fromReal(new UUIDSerializer());
        module.addContextualSerializer(uuidKey, uuid);
        // The same serializer again is accepted; another one for UUID is not.
        module.addContextualSerializer(uuidKey, uuid);
        try {
            module.addContextualSerializer(uuidKey, SerializerJoin.fromReal(new UUIDSerializer()));
            fail();
        } catch (SerializerException expected) {
        }
        Json json = JsonFactory.create(settings -> {
            ((JsonSettings) settings).serializersModule = module;
            return kotlin.Unit.INSTANCE;
        });

        UUID id = UUID.fromString("0f0e0d0c-0b0a-0908-0706-050403020100");
        Map servers = new LinkedHashMap();
        servers.put(id, new ServerRecord("home", "http://h", null, null, false, true, 5L, 6L, Collections.singletonMap(id, new AuthenticationStoreUser("ann", 7L, null, "k"))));
        MapSerializer serializer = new MapSerializer(MediaSerializersModule.getContextualSerializer(json.serializersModule, uuidKey), ServerRecord.Companion.serializer(), (byte) 1);
        MutableRef ref = new MutableRef();
        new JsonTreeEncoder(json, new Collector(ref, (byte) 5), (byte) 1).encode(serializer, servers);
        String text = json.encodeToString(StoreFile.Companion.serializer(), new StoreFile(MapUtils.mapOf(new SizeEntry("version", new ValueText(2, false, null)), new SizeEntry("servers", ref.value))));

        assertTrue(text, text.startsWith("{\"version\":2,\"servers\":{\"0f0e0d0c0b0a09080706050403020100\":{\"name\":\"home\""));
        StoreFile read = (StoreFile) json.decodeFromString(StoreFile.Companion.serializer(), text);
        assertEquals("2", ((BaseText) read.get("version")).getValue());
        assertEquals(servers, json.format.decodeFromJsonElement(SerializerJoin.toReal(serializer), JsonTreeJoin.toReal(read.get("servers"))));
    }
}
