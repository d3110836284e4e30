/*
 * apply registers twelve entries on the ContainerBuilder, all in the root scope. Each entry is
 * backed by a HomeDefinitions whose byte selects the body that builds it. Ten are SingletonEntry
 * registrations with Lifetime.Singleton; ItemCarouselViewModel and AboutViewModel are FactoryEntry
 * registrations with Lifetime.Factory. The bytes do not follow registration order, so a new entry
 * must pair its type with the matching case number in HomeDefinitions.
 */
package unnamed;

/**
 * The home screen's module block: no module block of the files defines what the home screen and
 * its rows take from the container (TypedHandler kind 20 names them by placeholder names that
 * build nothing of it), so the definitions follow the callers: the signed-in user's holder that
 * the latest rows read, the session token holder (ValueHolder3) whose tokens reload the rows, the
 * selected item's state, the item context menu that the menu key opens, and the server's socket
 * whose library and user-data messages refresh the rows; the screens' Navigator, whose start is the
 * home screen; and what the now-playing screen
 * (MusicPlayerFragment) takes besides the audio session's front (PlaybackModule's PlaybackManager):
 * that session's queue state (Session) and the shown song's state (ItemViewModel); the user's
 * settings (Context2), the photo slideshow's view model and the about screen's; the start notices
 * (StartupWarningController). Their bodies are HomeDefinitions'.
 */
public final class HomeModule implements Consumer {
    @Override
    public final Object apply(Object p) {
                // p must be a ContainerBuilder; any other value throws ClassCastException before
                // anything is registered.
                ContainerBuilder builder = (ContainerBuilder)p;
                ScopeQualifier scope = ScopeQualifier.ROOT;
                Lifetime singleton = Lifetime.Singleton;
                // Byte 0's body casts to SessionRepositoryImpl, so building UserSessionHolder
                // throws if that object is any other SessionRepository.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(UserSessionHolder.class), null, new HomeDefinitions((byte) 0), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ValueHolder3.class), null, new HomeDefinitions((byte) 1), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ItemState.class), null, new HomeDefinitions((byte) 2), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ItemContextMenuHelper.class), null, new HomeDefinitions((byte) 3), singleton)));
                // Byte 4 has no case of its own in HomeDefinitions; it reaches the default branch,
                // which also sets the client's device info.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(WebSocketSubscriptionManager.class), null, new HomeDefinitions((byte) 4), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(Session.class), null, new HomeDefinitions((byte) 5), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(ItemViewModel.class), null, new HomeDefinitions((byte) 6), singleton)));
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(Navigator.class), null, new HomeDefinitions((byte) 7), singleton)));
                // Byte 9 here and byte 8 below: each registration must carry its own type's case,
                // or the wrong object is built under this key.
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(Context2.class), null, new HomeDefinitions((byte) 9), singleton)));
                // The start notices that the home screen shows (its lazy of ServiceSupplier mode 9).
                builder.add(new SingletonEntry(new ServiceDefinition(scope, TypeKeys.of(StartupWarningController.class), null, new HomeDefinitions((byte) 11), singleton)));
                // The photo slideshow's view model (DefinitionFactory 27), a new one per lookup.
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(ItemCarouselViewModel.class), null, new HomeDefinitions((byte) 8), Lifetime.Factory)));
                // The about screen's view model (DefinitionFactory 20), a new one per lookup.
                builder.add(new FactoryEntry(new ServiceDefinition(scope, TypeKeys.of(AboutViewModel.class), null, new HomeDefinitions((byte) 10), Lifetime.Factory)));
                // The builder is changed in place, and Unit is the only result.
                return kotlin.Unit.INSTANCE;
    }
}
