/*
 * IllegalStateException whose message is read from its own field, not from the superclass.
 */
package unnamed;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String str) {
        // The implicit super call passes no message, so getMessage must be overridden to expose
        // this value.
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
