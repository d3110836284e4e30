/*
 * Names a scope or a definition by its string, and compares equal to any Koin Qualifier with the
 * same text.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;

/**
 * Koin's StringQualifier: names a scope or a definition. The root scope's is "_root_", as Koin's
 * ScopeRegistry has it.
 */
public class ScopeQualifier implements Qualifier {
    /**
     * Read from Koin's registry when the class loads, so it matches the root scope's own
     * qualifier.
     */
    public static final ScopeQualifier ROOT = new ScopeQualifier(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    public final String value;

    public ScopeQualifier(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualifier && ((Qualifier) other).getValue().equals(this.value);
    }

    @Override
    public int hashCode() {
        // Uses the value's hash, which agrees with equals since equals compares the values only.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
