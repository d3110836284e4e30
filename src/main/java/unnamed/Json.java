package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Holds the configuration and serializers module. DEFAULT is one shared instance built once in the
 * static block.
 */
public abstract class Json {
    public static final JsonImpl DEFAULT;
    public final JsonConfigurationOptions configuration;
    public final MediaSerializersModule serializersModule;
    public final CharArrayPool charArrayPool;

    public Json(final JsonConfigurationOptions configuration, final MediaSerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.charArrayPool = new CharArrayPool((byte) 0);
    }

    public final Object decodeFromString(final KSerializer kSerializer, final String anObject) {
        kSerializer.getClass();
        // A null string throws NullPointerException here, before any lexer is created.
        anObject.getClass();
        final AbstractJsonLexer lexer = FontFileReader.createLexer(this, anObject);
        final Requirement descriptor = kSerializer.getDescriptor();
        final WriteMode obj = WriteMode.OBJ;
        final Object deserialize = new StringDecoder(this, obj, lexer, descriptor, null).decode(kSerializer);
        // Only one value may appear. Trailing input, such as the x in {} x, fails here, and the
        // message quotes the character just before the lexer position.
        if (lexer.consumeNextToken() != 10) {
            AbstractJsonLexer.fail$default(lexer, "Expected EOF after parsing, but had " + ((String) lexer.source).charAt(lexer.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return deserialize;
    }

    public final String encodeToString(final KSerializer kSerializer, final Object o) {
        kSerializer.getClass();
        final JsonCharWriter jsonCharWriter = new JsonCharWriter((byte) 4, false);
        final CharArrayCache instance = CharArrayCache.INSTANCE;
        char[] buffer;
        // Reuse a pooled buffer when one is available
        synchronized (instance) {
            final ObjectDeque list = instance.cache;
            buffer = null;
            // Takes the most recently returned buffer. totalSize drops by its length, so the cache
            // counts only buffers still pooled.
            final char[] array = (char[]) (list.isEmpty() ? null : list.removeLast());
            if (array != null) {
                instance.totalSize -= array.length;
                buffer = array;
            }
        }
        jsonCharWriter.buffer = buffer == null ? new char[128] : buffer;
        try {
            final WriteMode obj = WriteMode.OBJ;
            final SerializerHolder[] array2 = new SerializerHolder[WriteMode.modes.size()];
            // prettyPrint selects DebugJsonWriter; otherwise a plain JsonStringWriter is used.
            final JsonStringWriter stringJsonWriter = this.configuration.prettyPrint ? new DebugJsonWriter(jsonCharWriter, this) : new JsonStringWriter(jsonCharWriter);
            new StringEncoder(stringJsonWriter, this, obj, array2).encode(kSerializer, o);
            return jsonCharWriter.toString();
        }
        finally {
            // Runs even when encoding throws, so the buffer is always handed to release.
            jsonCharWriter.release();
        }
    }

    static {
        DEFAULT = new JsonImpl(new JsonConfigurationOptions(false, false, false, true, "    ", false, "type", false, true, ClassDiscriminatorMode.POLYMORPHIC, true), EmptyModuleHolder.INSTANCE);
    }
}
