package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * kotlinx.serialization's Json under the files' name: holds the configuration and serializers
 * module. DEFAULT is one shared instance built once in the static block. The reading and writing
 * is the served kotlinx Json's, built with the same options; the files' serializers run on it
 * through SerializerJoin.
 */
public abstract class Json {
    public static final JsonImpl DEFAULT;
    public final JsonConfigurationOptions configuration;
    public final MediaSerializersModule serializersModule;
    /** The served Json that parses and writes the text. */
    public final kotlinx.serialization.json.Json format;

    public Json(final JsonConfigurationOptions configuration, final MediaSerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.format = JsonKt.Json(kotlinx.serialization.json.Json.Default, (JsonBuilder builder) -> {
            builder.setEncodeDefaults(configuration.encodeDefaults);
            builder.setIgnoreUnknownKeys(configuration.ignoreUnknownKeys);
            builder.setPrettyPrint(configuration.prettyPrint);
            builder.setExplicitNulls(configuration.explicitNulls);
            // The served builder takes an indent only together with prettyPrint.
            if (configuration.prettyPrint) {
                builder.setPrettyPrintIndent(configuration.prettyPrintIndent);
            }
            builder.setCoerceInputValues(configuration.coerceInputValues);
            builder.setClassDiscriminator(configuration.classDiscriminator);
            builder.setAllowSpecialFloatingPointValues(configuration.allowSpecialFloatingPointValues);
            builder.setUseAlternativeNames(configuration.useAlternativeNames);
            builder.setClassDiscriminatorMode(configuration.classDiscriminatorMode);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Object decodeFromString(final KSerializer kSerializer, final String anObject) {
        kSerializer.getClass();
        // A null string throws NullPointerException here, before any lexer is created.
        anObject.getClass();
        // Only one value may appear: the served Json fails on trailing input, such as the x in {} x.
        return this.format.decodeFromString(SerializerJoin.toReal(kSerializer), anObject);
    }

    public final String encodeToString(final KSerializer kSerializer, final Object o) {
        kSerializer.getClass();
        // prettyPrint selects the indented writer; otherwise the text is written compactly.
        return this.format.encodeToString(SerializerJoin.toReal(kSerializer), o);
    }

    static {
        DEFAULT = new JsonImpl(new JsonConfigurationOptions(false, false, false, true, "    ", false, "type", false, true, ClassDiscriminatorMode.POLYMORPHIC, true), new MediaSerializersModule());
    }
}
