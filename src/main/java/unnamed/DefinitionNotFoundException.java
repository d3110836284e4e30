/*
 * Carries only a message; being unchecked, it passes through callers without a throws clause.
 */
package unnamed;

/**
 * Koin's NoBeanDefFoundException, as KoinScope rethrows it: no definition answers the requested
 * type and qualifier.
 */
public final class DefinitionNotFoundException extends RuntimeException {
    public DefinitionNotFoundException(String message) {
        super(message);
    }
}
