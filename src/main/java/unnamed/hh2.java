/*
 * Each call wraps the scope that KoinScopeHolder holds for this composer in a new wn4.
 */
package unnamed;

/**
 * koin-compose's currentKoinScope, as the composables call it.
 */
public final class hh2 {
    private hh2() {
    }

    /** The Koin scope the composition provides, else the started container's root scope. */
    public static wn4 a(Composer composer) {
        return new wn4(KoinScopeHolder.getKoinScope(composer).scope);
    }
}
