/*
 * AppException subtype that carries only a message, passed to its super constructor.
 */
package unnamed;

public final class InvalidFormatException extends AppException {
    public InvalidFormatException(String message) {
        super(message);
    }
}
