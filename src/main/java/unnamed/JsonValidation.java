/*
 * Guards the JSON element serializers. Each check passes only for the files' decoder or encoder
 * wrapper whose inner object is the library's JsonDecoder or JsonEncoder. Otherwise it throws
 * IllegalStateException naming the class it got.
 */
package unnamed;

/**
 * kotlinx.serialization.json's verify(decoder) and verify(encoder): the JSON element serializers
 * work only within a Json format.
 */
public final class JsonValidation {
    private JsonValidation() {
    }

    public static void checkDecoder(Decoder decoder) {
        // A plain library decoder fails too, because the wrapper test comes first.
        if (!(decoder instanceof DecoderJoin) || !(((DecoderJoin) decoder).decoder instanceof kotlinx.serialization.json.JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
    }

    public static void checkEncoder(Encoder encoder) {
        if (!(encoder instanceof EncoderJoin) || !(((EncoderJoin) encoder).encoder instanceof kotlinx.serialization.json.JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
    }
}
