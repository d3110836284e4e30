/*
 * Registers five services with a ContainerBuilder when applied: four singletons in the root scope
 * and one factory entry. Each entry pairs a type key with a ServiceDefinitions body picked by its
 * byte kind. The mpv integration is reachable two ways. It is added under its own type, and then
 * its same SingletonEntry is put into the builder's mappings under the ExternalPlayer type. Both
 * lookups therefore lead to one entry. The block ends by returning Kotlin's Unit.
 */
package unnamed;

/**
 * TypedHandler kind 20's module block, the part whose classes are in the build (their bodies are
 * ServiceDefinitions'): the device's own DeviceInfo, the socket connector, the HTTP options, the
 * mpv player integration and Quick Connect's view model.
 */
public final class AppModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                ContainerBuilder builder = (ContainerBuilder)p;
                ScopeRef qualifier = Dispatchers2.QUALIFIER;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                // Only DeviceInfo carries a qualifier; every other entry here is looked up
                // by type alone.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(DeviceInfo.class), qualifier, new ServiceDefinitions((byte) 22), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ServiceOne.class), null, new ServiceDefinitions((byte) 14), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(HttpClientOptions.class), null, new ServiceDefinitions((byte) 26), singleton)));
                // mpv, also indexed under the shared ExternalPlayer type (with the other players that
                // TypedHandler kind 20 registers once their classes exist).
                ServiceDefinition boundDefinition = new ServiceDefinition(scope, TypeKeys.of(MpvExternalPlayerIntegration.class), null, new ServiceDefinitions((byte) 17), singleton);
                SingletonEntry boundEntry = new SingletonEntry(boundDefinition);
                builder.add(boundEntry);
                TypeKey boundType = TypeKeys.of(ExternalPlayer.class);
                // The bound type is recorded on the definition as well as in mappings, so the
                // definition lists every type that leads to its entry.
                boundDefinition.boundTypes.add(boundType);
                String boundKey = TypeNames.nameOf(boundType);
                // The key is the type name, an empty qualifier and the scope's string, joined by
                // colons, so the two colons stand next to each other.
                builder.mappings.put(new StringBuilder(boundKey).append(':').append("").append(':').append(scope).toString(), boundEntry);
                Lifetime factory = Lifetime.Factory;
                // A FactoryEntry rather than a SingletonEntry, so this view model's lifetime
                // differs from the four entries above.
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(QuickConnectViewModel.class), null, new ServiceDefinitions((byte) 21), factory)));
                return kotlin.Unit.INSTANCE;
    }
}
