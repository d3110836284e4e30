/*
 * A value with no fields: equals accepts any instance, and hashCode and toString are constants, so
 * all instances are interchangeable in equality checks and hash-based collections.
 */
package unnamed;

/**
 * How the server socket reconnects after its connection closes, as the HTTP client options hold
 * it. The files set no option on it, so every policy is the default one and any two are equal.
 */
public final class ReconnectPolicy {
    @Override
    public boolean equals(Object other) {
        return other instanceof ReconnectPolicy;
    }

    @Override
    public int hashCode() {
        return ReconnectPolicy.class.hashCode();
    }

    @Override
    public String toString() {
        return "ReconnectPolicy";
    }
}
