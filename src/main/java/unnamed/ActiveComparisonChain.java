/*
 * Maps an int comparison result onto the chain's next state.
 */
package unnamed;

/** The chain while every comparison so far was equal: the next one decides it. */
public final class ActiveComparisonChain extends ComparisonChain {
    /** An unequal result ends the chain at LESS or GREATER; an equal one keeps it going. */
    public static ComparisonChain classify(int result) {
        // Only the sign counts: -5 gives LESS, 7 gives GREATER, 0 gives ACTIVE.
        return result < 0 ? LESS : result > 0 ? GREATER : ACTIVE;
    }
}
