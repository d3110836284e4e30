/*
 * Subclasses the library's SerializationException and passes only the message, so the library's
 * catch blocks catch it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization's SerializationException as the serializers module throws it.
 */
public final class SerializerException extends SerializationException {
    public SerializerException(String message) {
        super(message);
    }
}
