/*
 * It has a single abstract method, so a lambda can supply the mapping.
 */
package unnamed;

/** A mapping of a float value (an easing), which ExceptionHelpers implements as the identity. */
public interface Identity {
    float identity(float value);
}
