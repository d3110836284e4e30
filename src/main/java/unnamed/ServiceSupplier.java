/*
 * Resolves one dependency, chosen by mode, from the locator scope of the ServiceScope it was built
 * with. Each get call looks the scope up again through ServiceLocator.scopeOf and asks it for the
 * selected class, with null for the two further arguments. Nothing is cached here, so whether
 * repeated calls return the same instance is up to the locator.
 */
package unnamed;

/**
 * Supplier that resolves one dependency from the service locator of a
 * {@link ServiceScope}, chosen by mode.
 */
public final class ServiceSupplier implements Supplier {

    /**
     * Fixed at construction, and read on every get call to choose the class.
     */
    public final byte mode;

    public final ServiceScope scope;

    public ServiceSupplier(ServiceScope scope, byte mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // Modes 0 to 12 each pick one type; any other value falls through to
        // CollectionTypeProvider rather than failing. Each type is the one that the home screen
        // casts its lazy to.
        switch (mode) {
            case 0:
                // Every branch has the same shape and differs only in the class given to
                // Reflections.of. The result is returned as Object, so callers must cast it to
                // that class.
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(CachedItem.class), null, null);
            case 1:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(ValueHolder3.class), null, null);
            case 2:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(SyncRepository.class), null, null);
            case 3:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(SearchRepository.class), null, null);
            case 4:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(ItemContextMenuHelper.class), null, null);
            case 5:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(Dispatcher2.class), null, null);
            case 6:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(ItemState.class), null, null);
            case 7:
                // Modes 7 and 8 both resolve PlaybackManager, so either mode yields the same kind
                // of object.
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(PlaybackManager.class), null, null);
            case 8:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(PlaybackManager.class), null, null);
            case 9:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(StartupWarningController.class), null, null);
            case 10:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(SettingsStore.class), null, null);
            case 11:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(LocaleStore.class), null, null);
            case 12:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(ThemeStore.class), null, null);
            default:
                return ServiceLocator.scopeOf(scope).resolve(Reflections.of(CollectionTypeProvider.class), null, null);
        }
    }
}
