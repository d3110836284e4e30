/*
 * The concrete Json: its constructor only hands the configuration and the serializers module to
 * Json.
 */
package unnamed;

/**
 * kotlinx.serialization's JsonImpl: the Json that a configuration and a module make.
 */
public final class JsonImpl extends Json {
    public JsonImpl(JsonConfigurationOptions configuration, MediaSerializersModule serializersModule) {
        super(configuration, serializersModule);
    }
}
