/*
 * An Element that maps one object to another through transform.
 */
package unnamed;

public interface Transformer extends Element {
    Object transform(Object obj);
}
