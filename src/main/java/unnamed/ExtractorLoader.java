/*
 * Serves three roles through one class: an error listener that logs every exception under the
 * DebugViewShaderProgram tag, a Consumer2 that only touches the Sink it receives, and a reflective
 * loader for optional Media3 extractor classes. The kind byte is its only state. Constructors
 * either copy a given kind or fix it at 15, 6, 8 or 18, and only loadConstructor reads it.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ExtractorLoader implements ErrorListener, Consumer2 {
    public final byte kind;

    public ExtractorLoader(int index, long value, EventContext source) {
        this.kind = 15;
    }

    public ExtractorLoader(byte kind) {
        this.kind = kind;
    }

    public ExtractorLoader(EventContext source, byte kind) {
        this.kind = kind;
    }

    public ExtractorLoader(EventContext source, boolean unused, int tag) {
        this.kind = 6;
    }

    public ExtractorLoader(EventContext source, int channelCount, boolean unused) {
        this.kind = 8;
    }

    public ExtractorLoader(EventContext source, long durationUs, byte kind) {
        this.kind = kind;
    }

    public ExtractorLoader(EventContext source, FormatInfo glyphs, FormatDetail paint, byte kind) {
        this.kind = kind;
    }

    public ExtractorLoader(EventContext source, FormatInfo glyphs, FormatDetail paint, int max) {
        this.kind = 18;
    }

    public ExtractorLoader(EventContext source, Object state, byte kind) {
        this.kind = kind;
    }

    @Override
    public void onError(ProcessingException exception) {
        // Logs regardless of kind, and the exception is not rethrown.
        CoroutineFlows.logError("DebugViewShaderProgram", "Exception caught by errorListener.", exception);
    }

    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Constructor constructor = null;
        // Kind 25 returns the FLAC extractor's int-argument constructor only when FlacLibrary
        // reports it is available, and null otherwise. Every other kind returns the MIDI
        // extractor's no-argument constructor.
        switch (this.kind) {
            case 25:
                // Boolean.TRUE.equals treats a null result from isAvailable as unavailable.
                // Class.forName throws ClassNotFoundException when a class is absent, and
                // asSubclass throws ClassCastException if the class does not extend Extractor.
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable", null).invoke(null, null))
                        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class)
                        .getConstructor(Integer.TYPE) : constructor;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class)
                        .getConstructor(new Class[0]);
        }
    }

    @Override // unnamed.Consumer2
    public void accept(Object obj) {
        // every kind only checks the listener; no callback is made
        ((Sink) obj).getClass();
    }

    public static void throwUnsupported() {
        throw new NoBranchMatchedException();
    }

    /**
     * The message comes before the value with no separator. For example, "missing " and 5 give
     * "missing 5".
     */
    public static void throwIllegalArgument(Object needed, String message) {
        throw new IllegalArgumentException(message + needed);
    }

    /**
     * Joins the four parts with no separators, in the order message, needed, found, detail.
     */
    public static void throwIllegalArgumentWith(String message, Object needed, Object found, Object detail) {
        throw new IllegalArgumentException(message + needed + found + detail);
    }
}
