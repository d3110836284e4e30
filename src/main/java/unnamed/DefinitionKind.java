/*
 * Maps each of the files' definition kinds to Koin's own Kind, kept in the kind field for
 * Definition to pass on.
 */
package unnamed;

import org.koin.core.definition.Kind;

/**
 * Koin's definition Kind: one shared instance (Singleton), a new one for each lookup (Factory),
 * or one per scope (Scoped).
 */
public enum DefinitionKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory),
    Scoped(Kind.Scoped);

    public final Kind kind;

    DefinitionKind(Kind kind) {
        this.kind = kind;
    }
}
