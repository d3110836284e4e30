package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The files' serializers run by the served kotlinx Json. */
public class SerializationDiTest {
    private static final Json JSON = Json.Default;

    @Test
    public void unsignedShortTravelsAsItsSignedBits() {
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(UShortSerializer.INSTANCE);
        assertEquals("-2", JSON.encodeToString(serializer, new UShort((short) 0xFFFE)));
        assertEquals(new UShort((short) 0xFFFE), JSON.decodeFromString(serializer, "-2"));
    }

    @Test
    public void jsonNullReadsOnlyTheNullLiteral() {
        kotlinx.serialization.KSerializer serializer = SerializerJoin.toReal(JsonNullSerializer.INSTANCE);
        assertSame(JsonNull.INSTANCE, JSON.decodeFromString(serializer, "null"));
        assertEquals("null", JSON.encodeToString(serializer, JsonNull.INSTANCE));
        try {
            JSON.decodeFromString(serializer, "1");
            fail();
        } catch (MessageException expected) {
            assertEquals("Expected 'null' literal", expected.getMessage());
        }
    }
}
