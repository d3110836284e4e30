/*
 * Registers the sign-in services with a ContainerBuilder when applied: five root-scope singletons
 * and one factory entry. The API client goes in under its own type. Its same SingletonEntry is
 * also put into the builder's mappings under Dispatcher2, so both lookups lead to one entry. Each
 * definition's body is an IndexedFactory or a NumberedFactory picked by byte kind.
 */
package unnamed;

import org.jellyfin.sdk.api.client.ApiClient;

/**
 * TypedHandler kind 22's module block, the part that the start and the sign-in use: the API client
 * and the client factory that makes one for a server's address, the active session, the stored
 * servers and users, the sign-in settings and the sign-in itself. The block named their types
 * AppClient, AppEndpoint, AppChannel, SessionStore, UserStore and AccessStore, classes that no file
 * holds; they are the classes that the bodies (IndexedFactory, NumberedFactory) build, which the
 * sign-in (AuthHandler) takes by those roles (its store is its "sessionStore").
 */
public final class AuthModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                ContainerBuilder it = (ContainerBuilder)p;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                // The client is also the Dispatcher2 that the home screen's refresh and the
                // definitions resolve (the SDK stand-in's one client class under that name).
                ServiceDefinition client = new ServiceDefinition(scope, TypeKeys.of(ApiClient.class), null, new IndexedFactory((byte) 26), singleton);
                SingletonEntry clientEntry = new SingletonEntry(client);
                it.add(clientEntry);
                TypeKey boundType = TypeKeys.of(Dispatcher2.class);
                client.boundTypes.add(boundType);
                // Same key layout as the mpv binding in AppModule: the type name, an empty
                // qualifier and the scope's string, joined by colons.
                it.mappings.put(new StringBuilder(TypeNames.nameOf(boundType)).append(':').append("").append(':').append(scope).toString(), clientEntry);
                it.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(xc2.class), null, new IndexedFactory((byte) 27), singleton)));
                it.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(SessionRepository.class), null, new IndexedFactory((byte) 28), singleton)));
                // The two stores and the sign-in take NumberedFactory kinds 0, 1 and 2, while the
                // client, xc2 and the session take IndexedFactory kinds 26 to 28.
                it.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(AuthenticationStore.class), null, new NumberedFactory((byte) 0), singleton)));
                it.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(UserDataStore.class), null, new NumberedFactory((byte) 1), singleton)));
                // The sign-in is a factory entry, so each lookup gets a new instance, unlike the
                // singletons above.
                Lifetime factory = Lifetime.Factory;
                it.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AuthenticationRepository.class), null, new NumberedFactory((byte) 2), factory)));
                return kotlin.Unit.INSTANCE;
    }
}
