/*
 * A checked exception that carries only its message, with no cause and no extra fields.
 */
package unnamed;

/**
 * Koin's NoParameterFoundException: a definition asked for an injected parameter that the caller
 * did not pass.
 */
public final class InjectionException extends Exception {
    public InjectionException(String message) {
        super(message);
    }
}
