/*
 * A one-method interface for any object that can hand back a ProvidedValue on request.
 */
package unnamed;

public interface ResultProvider {
    ProvidedValue getValue();
}
