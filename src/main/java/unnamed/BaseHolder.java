/*
 * Abstract node base exposing one shared default spec for subclasses.
 */
package unnamed;

public abstract class BaseHolder extends ModifierNode implements NodeBehavior {

    public static final SpecHolder DEFAULT_SPEC = new SpecHolder((byte) 20);
}
