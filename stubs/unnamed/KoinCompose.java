package unnamed;

/** Stand-in for koin-compose's currentKoinScope: the scope provided around the content (KoinScopeHolder's local). */
public final class KoinCompose {
    private KoinCompose() {
    }

    public static KoinScope currentScope(Composer composer) {
        return KoinScopeHolder.getKoinScope(composer);
    }
}
