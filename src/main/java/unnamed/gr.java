/*
 * Returns a lazy value whose first read asks Koin for the type, so a field can be declared before
 * any lookup happens.
 */
package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * Koin's KoinJavaComponent.inject, as the fragments' fields call it.
 */
public final class gr {
    private gr() {
    }

    /** The instance the started container defines for type, resolved when first read. */
    public static hj2 F(final Class type) {
        return new LazyValue(new hp1() {
            @Override
            public Object a() {
                // The null qualifier and parameters ask for the type's default definition.
                return KoinJavaComponent.get(type, null, null);
            }
        });
    }
}
