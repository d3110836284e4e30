/*
 * Stateless value standing for a retry. Every RetryAction equals every other one, hashes by class
 * name and prints as "Retry".
 */
package unnamed;

public final class RetryAction extends ActionType {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && RetryAction.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
