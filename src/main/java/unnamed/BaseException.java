/*
 * Passes its message straight to AppException and adds no state or behaviour of its own.
 */
package unnamed;

/**
 * kotlinx.serialization.json's JsonException: a SerializationException raised by JSON reading or
 * writing.
 */
public class BaseException extends AppException {
    public BaseException(String message) {
        super(message);
    }
}
