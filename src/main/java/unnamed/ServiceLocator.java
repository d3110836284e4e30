/*
 * Static entry points into the dependency container for code without constructor arguments, plus a
 * handle remembered in a composition slot and an availability check on server items; none keeps
 * state of its own.
 */
package unnamed;

/**
 * koin-android's scope lookup and inject as the home screen's files call them.
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    /** The component's own scope, else the started container's root scope (ScopeProvider.scopeOf). */
    public static KoinScope scopeOf(Object owner) {
        return ScopeProvider.scopeOf(owner);
    }

    /** The instance the started container defines for type, resolved when first read. */
    public static LazyValue2 lazyInject(Class type) {
        return (LazyValue2) gr.F(type);
    }

    public static Object get(Class type) {
        // Resolves at once, unlike lazyInject, through whatever scope scopeOf gives when there is
        // no owner.
        return scopeOf(null).resolve(ClassRefs.of(type), null, null);
    }

    /** fragment-compose's rememberFragmentState: the handle of the fragment a screen shows, kept in the caller's group. */
    public static ServiceHandle rememberService(Composer composer) {
        Object remembered = composer.rememberedValue();
        // DEFAULT marks an empty slot: the first composition creates the handle, and later ones
        // get the same instance back.
        if (remembered == DefaultHolder.DEFAULT) {
            remembered = new ServiceHandle();
            composer.updateRememberedValue(remembered);
        }
        return (ServiceHandle) remembered;
    }

    /**
     * Whether the server holds media for the item (a folder, or an item of a media type), so that
     * the context menu offers it for download and the play key plays it.
     */
    public static boolean isAvailable(org.jellyfin.sdk.model.api.BaseItemDto item) {
        // A null isFolder counts as not a folder, so the media type alone decides.
        return Boolean.TRUE.equals(item.isFolder()) || item.getMediaType() != org.jellyfin.sdk.model.api.MediaType.UNKNOWN;
    }
}
