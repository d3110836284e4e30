/*
 * Is the base for keys identified by a name, which is fixed at construction and visible to
 * subclasses.
 */
package unnamed;

/**
 * A key known by its name; subclasses (StreamSourceKey) add their own fields and compare them
 * with the name.
 */
public abstract class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
