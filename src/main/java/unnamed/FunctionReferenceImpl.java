/*
 * Property reference with no bound receiver; getReflected hands back this instance, and neither
 * invoke nor get returns a value.
 */
package unnamed;

public final class FunctionReferenceImpl extends PropertyReferenceBase implements ReadableProperty, CallableProperty {
    public FunctionReferenceImpl(Class container, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, container, name, signature, flags);
    }

    @Override
    public final Object invoke(Object imageInfo) {
        this.invokeDefault();
        throw null;
    }

    @Override
    public final ReflectedCallable getReflected() {
        // Reading FACTORY makes sure Reflection's static initializer has run.
        Reflection.FACTORY.getClass();
        return this;
    }

    /**
     * Forwards to the object from computeReflected, which must be a FunctionReferenceImpl or the
     * cast fails.
     */
    @Override
    public final void invokeDefault() {
        ((FunctionReferenceImpl) computeReflected()).invokeDefault();
    }

    @Override
    public final Object get(Object postListResult) {
        throw null;
    }
}
