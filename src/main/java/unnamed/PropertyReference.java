/*
 * Subclasses supply only getValue. get returns it, and Kotlin's invoke on a PropertyReference0
 * goes through get.
 */
package unnamed;

/**
 * A bound property reference (Kotlin's PropertyReference0, which it extends): getValue reads the
 * property from the receiver, and Kotlin's get and invoke hand on to it.
 */
public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object getValue();

    @Override
    public Object get() {
        return getValue();
    }
}
