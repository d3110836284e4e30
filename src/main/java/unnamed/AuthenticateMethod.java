package unnamed;

/**
 * The ways a user signs in (AutomaticAuthenticateMethod, QuickConnectAuthenticateMethod...).
 * The files also reach, under this name, static helpers of the libraries they bundled: Kotlin's
 * class references and exception helpers, and androidx.savedstate's messages for a serializer
 * used outside its format. Sealed, as Kotlin's when over the three ways in AuthHandler needs.
 */
public abstract sealed class AuthenticateMethod permits AutomaticAuthenticateMethod, CredentialAuthenticateMethod, QuickConnectAuthenticateMethod {
    /** KClass.java: the Java class a class reference stands for. */
    public static Class rawClassOf(ClassReference type) {
        return type.getJClass();
    }

    /** KClass.java, as the savedstate and media files call it. */
    public static Class toJavaClass(ClassReference type) {
        return type.getJClass();
    }

    /** KClass.java, as the module setup calls it. */
    public static Class javaClassOf(ClassReference type) {
        return type.getJClass();
    }

    /** Throwable.addSuppressed, as Kotlin's use blocks call it. */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** The message for a savedstate serializer asked to read with another format's decoder. */
    public static String unexpectedKind(String serialName, Object decoder) {
        return decodeError(serialName, decoder);
    }

    public static String decodeError(String serialName, Object decoder) {
        return "Cannot deserialize " + serialName + " with " + decoder.getClass().getSimpleName() + ". This serializer can only be used with SavedStateDecoder. Use 'decodeFromSavedState' instead.";
    }

    /** The message for a savedstate serializer asked to write with another format's encoder. */
    public static String unexpectedEncoder(String serialName, Object encoder) {
        return encodeError(serialName, encoder);
    }

    public static String encodeError(String serialName, Object encoder) {
        return "Cannot serialize " + serialName + " with " + encoder.getClass().getSimpleName() + ". This serializer can only be used with SavedStateEncoder. Use 'encodeToSavedState' instead.";
    }

    /** The message for a value the savedstate encoder has no way to put in a Bundle. */
    public static String cannotSerializeMessage(String typeName, Object encoder) {
        return encodeError(typeName, encoder);
    }

    /**
     * The audio codecs that a stream may bring to the player unchanged, in the order a device
     * profile lists them; the HLS mp4 transcoding profile keeps those of its codec list that are
     * here.
     */
    public static final String[] directPlayAudioCodecs = {"aac", "mp3", "mp2", "ac3", "eac3", "flac", "opus", "vorbis"};

    /** The audio codecs that the server is asked to encode to for an HLS ts stream. */
    public static final String[] transcodableAudioCodecs = {"aac", "mp3", "ac3", "eac3"};

    /** Compose's materializeModifier: the stand-in's modifiers are all plain elements, so the chain is the materialized one. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** lifecycle-viewmodel-compose's default creation extras of a store owner: its own, or none. */
    public static ViewModelExtras defaultExtras(StoreOwner owner) {
        return new ViewModelExtras(owner.owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
    }

    /**
     * The lyrics' lines (LyricLine) as a column of texts, one a line, in the colours of the line
     * that plays, the lines sung and the lines to come (the stand-in draws no colour). ContentLambda2
     * calls it again when a state that it read changes.
     */
    public static void LyricsTimedColumn(java.util.ArrayList lines, long current, long past, long upcoming, Composer composer, int changed) {
        composer.startRestartGroup(-1372390914);
        for (Object line : lines) {
            TextKt.Text(((org.jellyfin.sdk.model.api.LyricLine) line).getText(), null, current, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        composer.endRestartGroup().updateBlock = new ContentLambda2(lines, current, past, upcoming, changed);
    }
}
