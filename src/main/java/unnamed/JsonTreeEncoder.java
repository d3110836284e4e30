/*
 * Encodes a value in three steps. The files' serializer is turned into the library's, the served
 * Json encodes the value with it, and the library tree is turned back into the files' nodes before
 * nodeConsumer receives it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization.json's tree encoder (encodeToJsonElement): encodes a value with the Json's
 * options into a JSON tree and hands the tree to the callback. The served Json does the encoding.
 */
public final class JsonTreeEncoder {
    public final Json json;
    public final Function1 nodeConsumer;
    public final byte kind;

    public JsonTreeEncoder(Json json, Function1 nodeConsumer, byte kind) {
        this.json = json;
        this.nodeConsumer = nodeConsumer;
        this.kind = kind;
    }

    public final void encode(KSerializer serializer, Object value) {
        this.nodeConsumer.invoke(JsonTreeJoin.fromReal(this.json.format.encodeToJsonElement(SerializerJoin.toReal(serializer), value)));
    }
}
