/*
 * Forms a chain of naming scopes. Each instance holds only a fixed link to the scope around it, so
 * the chain can be followed outward through parent.
 */
package unnamed;

/**
 * A naming scope of the files' script evaluator and tree walkers: scopes nest, and each reaches
 * its enclosing one through parent. The name's other uses are pointed at what they are: KoinScope
 * (Koin's scope read from the composition), coil's SourceFetchResult and BoxScopeImpl.
 */
public class Scope {
    public final Scope parent;

    public Scope(Scope parent) {
        this.parent = parent;
    }
}
