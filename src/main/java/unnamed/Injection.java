/*
 * Two static lookups into the Koin container. inject leaves the lookup for later, behind a lazy
 * value, while get resolves at once and fails if the started container defines no instance of the
 * type.
 */
package unnamed;

import org.koin.java.KoinJavaComponent;

/** Koin's inject() and get() as the item-list screens call them: gr.F under another name. */
public final class Injection {
    private Injection() {
    }

    /** A LazyValue, which is both the files' Lazy names and Kotlin's. */
    public static LazyValue inject(Class type) {
        return (LazyValue) gr.F(type);
    }

    /** Koin's get(): the instance the started container defines for type, at once. */
    public static Object get(Class type) {
        return KoinJavaComponent.get(type, null, null);
    }
}
