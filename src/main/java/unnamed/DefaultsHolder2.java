/*
 * The static initializer sets DEFAULT_VALUE to zero and constructs one IntHolder.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}
