/*
 * Each constant holds the matching Koin Kind in kind, so callers read the Koin value straight from
 * the constant.
 */
package unnamed;

import org.koin.core.definition.Kind;

/**
 * Koin's definition Kind, as the TypedHandler module blocks name it (DefinitionKind elsewhere).
 */
public enum Lifetime {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
    Scoped(Kind.Scoped);

    public final Kind kind;

    Lifetime(Kind kind) {
        this.kind = kind;
    }
}
