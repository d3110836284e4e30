package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

/**
 * Stand-ins for koin-compose's koinInject (the instance of a type from the scope, made with the
 * parameters) and Compose's Updater.set of a node's key hash.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * Gets from the scope on every call, where koinInject remembers the instance in the
     * composition.
     */
    public static Object inject(Class type, KoinScope scope, Qualifier qualifier, ParametersHolder parameters, Composer composer) {
        return scope.scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), qualifier, (Function0) () -> parameters);
    }

    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        NodeUpdater.set(setter, nodeComposer, keyHash);
    }
}
