/*
 * Subclass of media3's ParserException, with a factory for malformed-container errors.
 */
package unnamed;

/**
 * media3's ParserException; the files create it with a message only.
 */
public final class ParserException extends androidx.media3.common.ParserException {
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** C.DATA_TYPE_MEDIA (1), as media3's createForMalformedContainer. */
    public static ParserException createForMalformedContainer(String message) {
        // No cause is attached and contentIsMalformed is true, so callers treat the content itself
        // as broken.
        return new ParserException(message, null, true, 1);
    }
}
