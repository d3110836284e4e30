/*
 * Adds no behaviour: a ScopeQualifier subclass whose constructor forwards the value.
 */
package unnamed;

/**
 * ScopeQualifier (Koin's StringQualifier) under the name the TypedHandler module blocks use.
 */
public final class ScopeRef extends ScopeQualifier {
    public ScopeRef(String value) {
        super(value);
    }
}
