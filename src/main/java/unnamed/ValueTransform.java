/*
 * Contract for an object that maps a value via apply; equals is redeclared.
 */
package unnamed;

public interface ValueTransform {
    public abstract boolean equals(Object object);
    public abstract Object apply(Object object);
}
