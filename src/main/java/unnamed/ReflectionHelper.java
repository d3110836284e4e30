/*
 * Passes the class to ProviderFactory, whose constructor may throw NoSuchMethodException.
 */
package unnamed;

public final class ReflectionHelper extends ProviderFactory {
    public ReflectionHelper(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
