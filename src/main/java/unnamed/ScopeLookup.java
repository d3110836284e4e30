/*
 * Gives activities and fragments one static entry that forwards straight to ScopeProvider.scopeOf.
 */
package unnamed;

/**
 * koin-android's getKoinScope, as the activities and fragments call it (ScopeProvider.scopeOf).
 */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static KoinScope scopeOf(Object owner) {
        return ScopeProvider.scopeOf(owner);
    }
}
