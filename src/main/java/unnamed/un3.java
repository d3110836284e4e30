/*
 * Resolves a dependency for composables. The class is wrapped in a TypeKey and looked up in the
 * given scope with the qualifier and parameters, freshly on every call, with no caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

/**
 * koin-compose's koinInject, as the composables call it.
 */
public final class un3 {
    private un3() {
    }

    /**
     * The instance scope defines for type (under qualifier, made with parameters). The callers
     * remember it in the composition themselves, so the composer is not read here.
     */
    public static Object v(Class type, KoinScope scope, Qualifier qualifier, Function0 parameters, Composer composer) {
        return scope.get(new TypeKey(type), parameters, qualifier);
    }
}
